/*
 * Runs a fixed boolean network over the numbered word fields of a shared CipherState each time
 * process is called. Only AND, OR, XOR and AND-NOT appear, with no shifts or arithmetic, so each
 * bit position of the words is computed on its own, and one call evaluates the same circuit once
 * per bit lane. The fields are inputs, results and scratch words at once: many are read,
 * overwritten as temporaries, then read again under their new meaning. For that reason the order
 * of the statements is the circuit itself. Results stay in the state, and the next call or reader
 * starts from them.
 */
package com;

/**
 * Holds nothing of its own except the state reference, so every value it computes lands in the
 * CipherState; two instances built on the same state read and change the same words.
 */
final class BitslicePermutation implements BlockTransform
{
  /**
   * Shared with whoever built this object. process reads and rewrites its words in place, so two
   * calls on the same state must not overlap. Each call starts from whatever the previous call
   * left there.
   */
  private CipherState state;

  /**
   * Stores the reference as given, not a copy. A null state is accepted here and fails with a
   * NullPointerException only when process first reads it.
   */
  BitslicePermutation(CipherState cipherState)
  {
    this.state = cipherState;
  }

  // Runs a fixed bitsliced boolean network over the words held in the shared state;
  // the byte arrays are neither read nor written.
  @Override
  public final void process(byte[] in, byte[] out)
  {
    // These three steps leave slice140 ^ (slice164 & ~(slice81 ^ slice83)) in slice83. In a lane
    // with slice81 = 1, slice83 = 1, slice164 = 1 and slice140 = 0, the XOR gives 0, its
    // complement ANDed with slice164 gives 1, and the final XOR leaves 1.
    state.slice83 = state.slice81 ^ state.slice83;
    state.slice83 = state.slice164 & ~state.slice83;
    state.slice83 = state.slice140 ^ state.slice83;
    // Folds that result into slice31, which the block that follows branches on together with
    // slice39, slice63 and slice15. slice83 is free to become a temporary in the next step only
    // because its value has just been consumed here.
    state.slice31 = state.slice83 ^ state.slice31;
    state.slice83 = state.slice15 | state.slice31;
    // slice140 can be rebound here only because its incoming value was already read when slice83
    // was formed above. Moving this statement earlier would feed the new word into that
    // computation instead.
    state.slice140 = state.slice63 | state.slice31;
    // slice81 is reused for slice31 & slice63 after its incoming value fed the first XOR. slice18
    // reads it at once, and the rebinding of slice140 further down reads it again before slice81
    // changes meaning.
    state.slice81 = state.slice31 & state.slice63;
    state.slice18 = state.slice39 & state.slice81;
    state.slice155 = state.slice63 ^ state.slice31;
    state.slice153 = state.slice39 & ~state.slice155;
    state.slice153 = state.slice140 ^ state.slice153;
    // Together with the next step this gives (slice39 & slice155) ^ slice155, which equals
    // slice155 & ~slice39. With slice155 = 1 the lane becomes 0 when slice39 = 1 and 1 when
    // slice39 = 0.
    state.slice48 = state.slice39 & state.slice155;
    state.slice48 = state.slice155 ^ state.slice48;
    state.slice160 = state.slice39 & ~state.slice155;
    state.slice95 = state.slice155 ^ state.slice39;
    state.slice58 = state.slice39 & ~state.slice31;
    state.slice178 = state.slice39 & state.slice31;
    state.slice178 = state.slice140 ^ state.slice178;
    // slice140 is rebound a second time, to (slice39 & slice31) ^ (slice31 & slice63), after
    // slice178 has consumed its previous value. The next step depends on slice81 still holding
    // slice31 & slice63.
    state.slice140 = state.slice39 & state.slice31;
    state.slice140 = state.slice81 ^ state.slice140;
    // slice81 now takes slice31 & slice15. It keeps that meaning until it is cleared against
    // slice7 further on, so no statement in between may overwrite it.
    state.slice81 = state.slice31 & state.slice15;
    state.slice179 = state.slice63 & ~state.slice31;
    state.slice180 = state.slice39 & ~state.slice179;
    // slice181 starts as (slice63 & ~slice31) | slice31, which is slice63 | slice31. It is XORed
    // into slice147 and then rebound to slice155 ^ (slice39 & that OR).
    state.slice181 = state.slice179 | state.slice31;
    state.slice182 = state.slice39 & state.slice181;
    state.slice182 = state.slice179 ^ state.slice182;
    state.slice147 = state.slice181 ^ state.slice147;
    state.slice181 = state.slice39 & state.slice181;
    state.slice181 = state.slice155 ^ state.slice181;
    state.slice179 = state.slice39 & ~state.slice179;
    state.slice155 = state.slice39 & state.slice31;
    state.slice155 = state.slice63 ^ state.slice155;
    state.slice183 = state.slice39 & ~state.slice31;
    state.slice184 = state.slice31 & ~state.slice63;
    // slice31 & ~(slice31 & ~slice63) simplifies to slice31 & slice63. For slice31 = 1 and slice63
    // = 0 the inner term is 1, so the result is 0; for slice63 = 1 the inner term is 0 and the
    // result is 1.
    state.slice185 = state.slice31 & ~state.slice184;
    state.slice180 = state.slice185 ^ state.slice180;
    state.slice85 = state.slice185 ^ state.slice85;
    state.slice185 = state.slice39 & ~state.slice184;
    state.slice185 = state.slice184 ^ state.slice185;
    state.slice183 = state.slice184 ^ state.slice183;
    state.slice186 = state.slice39 & ~state.slice184;
    state.slice186 = state.slice31 ^ state.slice186;
    state.slice187 = state.slice184 ^ state.slice39;
    // Starts a chain driven by slice145 after slice24 is XORed in. It is gated by slice40 and
    // slice32, and its results are folded into slice107, slice37 and slice89, which later steps
    // read.
    state.slice145 = state.slice24 ^ state.slice145;
    state.slice188 = state.slice145 & state.slice149;
    state.slice188 = state.slice62 ^ state.slice188;
    // An expression of the form slice40 & ~x keeps the complement of x in lanes where slice40 is
    // set and clears all other lanes. slice40 therefore acts as a per-lane gate here.
    state.slice188 = state.slice40 & ~state.slice188;
    state.slice188 = state.slice170 ^ state.slice188;
    state.slice107 = state.slice188 ^ state.slice107;
    state.slice37 = state.slice107 ^ state.slice37;
    state.slice120 = state.slice145 ^ state.slice120;
    state.slice120 = state.slice40 & ~state.slice120;
    state.slice120 = state.slice77 ^ state.slice120;
    state.slice120 = state.slice120 & ~state.slice32;
    state.slice25 = state.slice145 ^ state.slice25;
    state.slice103 = state.slice25 ^ state.slice103;
    state.slice120 = state.slice103 ^ state.slice120;
    state.slice89 = state.slice120 ^ state.slice89;
    // slice0 is cleared in every lane where slice129 is set. This value is what the slice19 and
    // slice71 chains further down read, because slice0 is not rebound until well after both.
    state.slice0 = state.slice0 & ~state.slice129;
    state.slice169 = state.slice0 ^ state.slice169;
    state.slice109 = state.slice169 ^ state.slice109;
    state.slice109 = state.slice75 & ~state.slice109;
    state.slice109 = state.slice16 ^ state.slice109;
    // The new slice42 is the mask for the steps that follow. Each operand in them is kept or
    // inverted by slice42, XORed with a partner, gated by slice26 and finally ORed with slice124,
    // which still holds its value from entry to the call.
    state.slice42 = state.slice109 ^ state.slice42;
    state.slice109 = state.slice152 ^ state.slice42;
    state.slice80 = state.slice42 & ~state.slice80;
    state.slice141 = state.slice42 & state.slice141;
    state.slice141 = state.slice151 ^ state.slice141;
    state.slice141 = state.slice26 & ~state.slice141;
    // slice151 is overwritten only after the slice141 steps above have read its incoming value.
    // The same pattern of read then rebind holds for slice13, slice52 and slice27 in this region.
    state.slice151 = state.slice42 & ~state.slice34;
    state.slice151 = state.slice13 ^ state.slice151;
    state.slice151 = state.slice26 & state.slice151;
    state.slice13 = state.slice42 & state.slice50;
    state.slice13 = state.slice59 ^ state.slice13;
    state.slice144 = state.slice42 & state.slice144;
    state.slice144 = state.slice26 & state.slice144;
    state.slice144 = state.slice80 ^ state.slice144;
    state.slice144 = state.slice124 | state.slice144;
    state.slice78 = state.slice42 & state.slice78;
    state.slice78 = state.slice138 ^ state.slice78;
    state.slice27 = state.slice42 & state.slice27;
    state.slice27 = state.slice26 & ~state.slice27;
    state.slice165 = state.slice42 & ~state.slice165;
    state.slice165 = state.slice152 ^ state.slice165;
    state.slice165 = state.slice26 & ~state.slice165;
    state.slice165 = state.slice78 ^ state.slice165;
    state.slice165 = state.slice124 | state.slice165;
    state.slice52 = state.slice42 & ~state.slice52;
    state.slice52 = state.slice137 ^ state.slice52;
    state.slice141 = state.slice52 ^ state.slice141;
    state.slice165 = state.slice141 ^ state.slice165;
    // slice7 receives the combined result of the slice42 block. It is one of the two pivots, with
    // slice37, for the five derived words just below.
    state.slice7 = state.slice165 ^ state.slice7;
    // slice81 still holds slice31 & slice15 at this point, so it becomes slice7 & ~(slice31 &
    // slice15). It is XORed with slice83 much later.
    state.slice81 = state.slice7 & ~state.slice81;
    // slice165 and slice52 both come out as slice7 & ~slice37, the second through (slice37 |
    // slice7) & ~slice37. slice141 is the OR of the two pivots, slice137 their AND, and slice78 is
    // slice37 & ~slice7.
    state.slice165 = state.slice7 & ~state.slice37;
    state.slice141 = state.slice37 | state.slice7;
    state.slice52 = state.slice141 & ~state.slice37;
    state.slice137 = state.slice7 & state.slice37;
    state.slice78 = state.slice37 & ~state.slice7;
    state.slice79 = state.slice42 & state.slice79;
    state.slice79 = state.slice106 ^ state.slice79;
    state.slice151 = state.slice79 ^ state.slice151;
    state.slice151 = state.slice124 | state.slice151;
    state.slice110 = state.slice42 & ~state.slice110;
    state.slice110 = state.slice116 ^ state.slice110;
    state.slice110 = state.slice26 & state.slice110;
    state.slice110 = state.slice13 ^ state.slice110;
    state.slice151 = state.slice110 ^ state.slice151;
    state.slice47 = state.slice151 ^ state.slice47;
    // slice85 holds (slice31 & slice63) ^ its entry value here, from the early block. Clearing it
    // against slice47 must come after slice47 is formed just above.
    state.slice85 = state.slice47 & ~state.slice85;
    state.slice166 = state.slice42 & state.slice166;
    state.slice166 = state.slice35 ^ state.slice166;
    state.slice166 = state.slice26 & state.slice166;
    state.slice166 = state.slice109 ^ state.slice166;
    state.slice142 = state.slice42 & ~state.slice142;
    state.slice142 = state.slice118 ^ state.slice142;
    state.slice73 = state.slice42 & ~state.slice73;
    state.slice73 = state.slice69 ^ state.slice73;
    state.slice73 = state.slice26 & ~state.slice73;
    state.slice73 = state.slice142 ^ state.slice73;
    state.slice73 = state.slice73 & ~state.slice124;
    state.slice73 = state.slice166 ^ state.slice73;
    state.slice161 = state.slice73 ^ state.slice161;
    // slice73 now holds slice161 | slice134. It keeps that value until it is combined with
    // slice147 in the slice117 block.
    state.slice73 = state.slice161 | state.slice134;
    state.slice3 = state.slice3 & ~state.slice42;
    state.slice3 = state.slice138 ^ state.slice3;
    state.slice27 = state.slice3 ^ state.slice27;
    state.slice144 = state.slice27 ^ state.slice144;
    state.slice21 = state.slice144 ^ state.slice21;
    state.slice19 = state.slice19 & ~state.slice0;
    state.slice19 = state.slice117 & ~state.slice19;
    state.slice19 = state.slice131 ^ state.slice19;
    state.slice128 = state.slice19 ^ state.slice128;
    // slice38 is updated here and is the pivot of the long block that follows, where many operands
    // are masked with it. It changes again near the end through slice173, so reads after that
    // point see a different word.
    state.slice38 = state.slice128 ^ state.slice38;
    state.slice128 = state.slice38 & ~state.slice66;
    state.slice128 = state.slice43 ^ state.slice128;
    // The same word is split into slice128 & ~slice54 and slice54 | slice128. The AND-NOT has to
    // come first because the second statement overwrites slice128.
    state.slice19 = state.slice128 & ~state.slice54;
    state.slice128 = state.slice54 | state.slice128;
    state.slice131 = state.slice157 ^ state.slice38;
    state.slice144 = state.slice131 & ~state.slice54;
    state.slice111 = state.slice131 ^ state.slice111;
    state.slice27 = state.slice125 ^ state.slice38;
    state.slice27 = state.slice27 & ~state.slice54;
    state.slice3 = state.slice38 & state.slice164;
    state.slice3 = state.slice43 ^ state.slice3;
    state.slice88 = state.slice88 | state.slice38;
    state.slice88 = state.slice17 ^ state.slice88;
    state.slice143 = state.slice38 | state.slice143;
    state.slice143 = state.slice104 ^ state.slice143;
    state.slice143 = state.slice132 | state.slice143;
    // slice104 is reused as a temporary only after its entry value has been consumed by slice143
    // in the previous step.
    state.slice104 = state.slice57 ^ state.slice38;
    state.slice100 = state.slice104 ^ state.slice100;
    state.slice104 = state.slice38 & ~state.slice164;
    state.slice104 = state.slice157 ^ state.slice104;
    state.slice90 = state.slice90 | state.slice38;
    state.slice90 = state.slice96 ^ state.slice90;
    state.slice17 = state.slice68 | state.slice38;
    state.slice17 = state.slice132 | state.slice17;
    state.slice138 = state.slice38 & state.slice43;
    state.slice166 = state.slice138 & ~state.slice54;
    state.slice142 = state.slice38 & state.slice30;
    state.slice142 = state.slice30 ^ state.slice142;
    state.slice144 = state.slice142 ^ state.slice144;
    state.slice142 = state.slice38 & ~state.slice91;
    state.slice142 = state.slice43 ^ state.slice142;
    state.slice19 = state.slice142 ^ state.slice19;
    state.slice19 = state.slice76 | state.slice19;
    state.slice146 = state.slice38 & state.slice146;
    state.slice146 = state.slice126 ^ state.slice146;
    // slice142 serves as a scratch word several times in this region. Each rebinding comes only
    // after the previous value was folded into slice144, slice19, slice112 or slice91, so these
    // groups must keep their relative order.
    state.slice142 = state.slice133 & ~state.slice38;
    state.slice142 = state.slice92 ^ state.slice142;
    state.slice142 = state.slice142 & ~state.slice132;
    state.slice142 = state.slice113 ^ state.slice142;
    state.slice142 = state.slice56 & ~state.slice142;
    state.slice142 = state.slice100 ^ state.slice142;
    // slice112 is updated here and later acts as a gate in the slice117 and slice115 blocks, where
    // it clears lanes or forces them to one.
    state.slice112 = state.slice142 ^ state.slice112;
    state.slice142 = state.slice38 & state.slice30;
    state.slice142 = state.slice142 & ~state.slice54;
    state.slice100 = state.slice38 & ~state.slice30;
    state.slice100 = state.slice43 ^ state.slice100;
    state.slice100 = state.slice100 & ~state.slice54;
    state.slice100 = state.slice104 ^ state.slice100;
    state.slice100 = state.slice100 & ~state.slice76;
    state.slice100 = state.slice3 ^ state.slice100;
    state.slice100 = state.slice46 | state.slice100;
    state.slice3 = state.slice38 & state.slice126;
    state.slice17 = state.slice3 ^ state.slice17;
    state.slice17 = state.slice56 & state.slice17;
    state.slice3 = state.slice38 & ~state.slice164;
    state.slice3 = state.slice139 ^ state.slice3;
    state.slice104 = state.slice54 | state.slice3;
    state.slice142 = state.slice3 ^ state.slice142;
    state.slice150 = state.slice150 | state.slice38;
    state.slice150 = state.slice87 ^ state.slice150;
    state.slice150 = state.slice150 & ~state.slice132;
    state.slice150 = state.slice88 ^ state.slice150;
    state.slice88 = state.slice38 & state.slice164;
    state.slice88 = state.slice139 ^ state.slice88;
    state.slice27 = state.slice88 ^ state.slice27;
    state.slice27 = state.slice76 | state.slice27;
    state.slice27 = state.slice144 ^ state.slice27;
    state.slice27 = state.slice27 | state.slice46;
    state.slice144 = state.slice38 & state.slice157;
    state.slice144 = state.slice139 ^ state.slice144;
    state.slice65 = state.slice38 & state.slice65;
    state.slice65 = state.slice70 ^ state.slice65;
    state.slice143 = state.slice65 ^ state.slice143;
    state.slice65 = state.slice38 & ~state.slice139;
    state.slice65 = state.slice157 ^ state.slice65;
    state.slice148 = state.slice65 ^ state.slice148;
    state.slice166 = state.slice65 ^ state.slice166;
    state.slice166 = state.slice166 & ~state.slice76;
    state.slice57 = state.slice57 | state.slice38;
    state.slice57 = state.slice70 ^ state.slice57;
    state.slice57 = state.slice132 | state.slice57;
    state.slice57 = state.slice90 ^ state.slice57;
    state.slice57 = state.slice56 & state.slice57;
    state.slice57 = state.slice143 ^ state.slice57;
    state.slice51 = state.slice57 ^ state.slice51;
    state.slice57 = state.slice38 & state.slice30;
    state.slice57 = state.slice91 ^ state.slice57;
    // slice91's incoming value was consumed by the slice57 steps just above. It can now hold
    // slice54 & ~slice57, with slice57 being slice91 ^ (slice38 & slice30).
    state.slice91 = state.slice54 & ~state.slice57;
    state.slice91 = state.slice65 ^ state.slice91;
    state.slice91 = state.slice91 & ~state.slice76;
    state.slice91 = state.slice142 ^ state.slice91;
    state.slice91 = state.slice46 | state.slice91;
    state.slice57 = state.slice54 | state.slice57;
    state.slice57 = state.slice138 ^ state.slice57;
    state.slice57 = state.slice76 | state.slice57;
    state.slice57 = state.slice148 ^ state.slice57;
    state.slice57 = state.slice57 & ~state.slice46;
    state.slice148 = state.slice38 & ~state.slice66;
    state.slice148 = state.slice54 | state.slice148;
    state.slice148 = state.slice144 ^ state.slice148;
    state.slice19 = state.slice148 ^ state.slice19;
    state.slice100 = state.slice19 ^ state.slice100;
    // slice9 is updated, and slice100 then takes slice9 ^ slice134. slice148 and slice138 below
    // both start as slice134 & ~slice9.
    state.slice9 = state.slice100 ^ state.slice9;
    state.slice100 = state.slice9 ^ state.slice134;
    state.slice19 = state.slice100 & ~state.slice63;
    state.slice148 = state.slice134 & ~state.slice9;
    state.slice144 = state.slice148 & state.slice63;
    state.slice138 = state.slice134 & ~state.slice9;
    // (slice134 & slice9) ^ slice9 simplifies to slice9 & ~slice134. In a lane with slice9 = 1 the
    // result is 1 only where slice134 = 0.
    state.slice142 = state.slice134 & state.slice9;
    state.slice142 = state.slice9 ^ state.slice142;
    state.slice19 = state.slice142 ^ state.slice19;
    state.slice19 = state.slice89 & ~state.slice19;
    state.slice133 = state.slice38 & ~state.slice133;
    state.slice133 = state.slice126 ^ state.slice133;
    state.slice133 = state.slice132 | state.slice133;
    state.slice133 = state.slice146 ^ state.slice133;
    state.slice133 = state.slice56 & ~state.slice133;
    state.slice133 = state.slice150 ^ state.slice133;
    // slice55 is updated here and drives the next block. There, words are combined with slice55 by
    // AND or OR, XORed with a partner, gated by slice47 and then by slice89.
    state.slice55 = state.slice133 ^ state.slice55;
    state.slice140 = state.slice140 & state.slice55;
    state.slice140 = state.slice153 ^ state.slice140;
    state.slice140 = state.slice47 & ~state.slice140;
    state.slice179 = state.slice55 | state.slice179;
    state.slice179 = state.slice153 ^ state.slice179;
    state.slice85 = state.slice179 ^ state.slice85;
    // slice58 still holds slice39 & ~slice31 from the first block. The early temporaries slice179,
    // slice180, slice182 to slice187 and slice18 are all consumed in this region for the same
    // reason.
    state.slice58 = state.slice58 & ~state.slice55;
    state.slice58 = state.slice147 ^ state.slice58;
    state.slice58 = state.slice47 & state.slice58;
    state.slice179 = state.slice180 & state.slice55;
    state.slice179 = state.slice160 ^ state.slice179;
    state.slice140 = state.slice179 ^ state.slice140;
    state.slice140 = state.slice89 & ~state.slice140;
    state.slice140 = state.slice85 ^ state.slice140;
    state.slice86 = state.slice140 ^ state.slice86;
    state.slice140 = state.slice55 & state.slice147;
    state.slice140 = state.slice63 ^ state.slice140;
    state.slice187 = state.slice55 & ~state.slice187;
    state.slice187 = state.slice8 ^ state.slice187;
    state.slice187 = state.slice47 & ~state.slice187;
    state.slice184 = state.slice184 & state.slice55;
    state.slice184 = state.slice182 ^ state.slice184;
    state.slice184 = state.slice47 & ~state.slice184;
    state.slice184 = state.slice140 ^ state.slice184;
    state.slice140 = state.slice183 & state.slice55;
    state.slice140 = state.slice185 ^ state.slice140;
    state.slice140 = state.slice47 & state.slice140;
    state.slice185 = state.slice55 | state.slice63;
    state.slice185 = state.slice95 ^ state.slice185;
    state.slice182 = state.slice55 & ~state.slice95;
    state.slice182 = state.slice155 ^ state.slice182;
    state.slice182 = state.slice47 & state.slice182;
    state.slice182 = state.slice185 ^ state.slice182;
    state.slice186 = state.slice186 & ~state.slice55;
    state.slice186 = state.slice147 ^ state.slice186;
    state.slice180 = state.slice55 & ~state.slice180;
    state.slice180 = state.slice63 ^ state.slice180;
    state.slice187 = state.slice180 ^ state.slice187;
    state.slice187 = state.slice89 & ~state.slice187;
    state.slice187 = state.slice182 ^ state.slice187;
    // slice56 has not been written yet in this call, so this XOR reads its value from entry. It is
    // rewritten only later, in the slice117 block.
    state.slice187 = state.slice187 ^ state.slice56;
    state.slice178 = state.slice55 & ~state.slice178;
    state.slice178 = state.slice95 ^ state.slice178;
    state.slice58 = state.slice178 ^ state.slice58;
    state.slice18 = state.slice18 & state.slice55;
    state.slice18 = state.slice48 ^ state.slice18;
    state.slice140 = state.slice18 ^ state.slice140;
    state.slice140 = state.slice89 & ~state.slice140;
    state.slice140 = state.slice184 ^ state.slice140;
    state.slice10 = state.slice140 ^ state.slice10;
    state.slice183 = state.slice183 & state.slice55;
    state.slice183 = state.slice181 ^ state.slice183;
    state.slice183 = state.slice47 & ~state.slice183;
    state.slice183 = state.slice186 ^ state.slice183;
    state.slice183 = state.slice89 & state.slice183;
    state.slice183 = state.slice58 ^ state.slice183;
    // slice124 changes here. The OR gates in the slice42 block used its entry value, while the
    // slice26 block at the end reads this new one.
    state.slice124 = state.slice183 ^ state.slice124;
    state.slice96 = state.slice38 & ~state.slice96;
    state.slice96 = state.slice68 ^ state.slice96;
    state.slice96 = state.slice96 & ~state.slice132;
    state.slice68 = state.slice38 & ~state.slice30;
    state.slice68 = state.slice139 ^ state.slice68;
    state.slice68 = state.slice68 & state.slice54;
    state.slice68 = state.slice131 ^ state.slice68;
    state.slice131 = state.slice38 & ~state.slice164;
    state.slice131 = state.slice125 ^ state.slice131;
    state.slice104 = state.slice131 ^ state.slice104;
    state.slice166 = state.slice104 ^ state.slice166;
    state.slice57 = state.slice166 ^ state.slice57;
    // slice129 is updated after its entry value cleared slice0 at the start. The reads in the
    // slice117 block see this new value.
    state.slice129 = state.slice57 ^ state.slice129;
    state.slice125 = state.slice38 & state.slice125;
    state.slice125 = state.slice30 ^ state.slice125;
    state.slice125 = state.slice54 | state.slice125;
    state.slice125 = state.slice3 ^ state.slice125;
    state.slice125 = state.slice125 & ~state.slice76;
    state.slice125 = state.slice68 ^ state.slice125;
    state.slice91 = state.slice125 ^ state.slice91;
    // slice121 is updated, then slice91 and slice125 are rebound to slice121 | slice33 and
    // slice154 & ~slice121. Both stay in the state as results.
    state.slice121 = state.slice91 ^ state.slice121;
    state.slice91 = state.slice121 | state.slice33;
    state.slice125 = state.slice154 & ~state.slice121;
    state.slice66 = state.slice38 & ~state.slice66;
    state.slice66 = state.slice127 ^ state.slice66;
    state.slice128 = state.slice66 ^ state.slice128;
    state.slice128 = state.slice76 | state.slice128;
    state.slice128 = state.slice111 ^ state.slice128;
    state.slice27 = state.slice128 ^ state.slice27;
    // slice61 is updated. The steps that follow derive a family of words from it together with
    // slice7, slice31, slice15 and slice37.
    state.slice61 = state.slice27 ^ state.slice61;
    state.slice27 = state.slice61 & ~state.slice7;
    state.slice128 = state.slice61 & state.slice7;
    state.slice128 = state.slice37 ^ state.slice128;
    state.slice111 = state.slice61 & state.slice137;
    state.slice66 = state.slice61 & state.slice7;
    state.slice66 = state.slice141 ^ state.slice66;
    state.slice127 = state.slice31 & ~state.slice61;
    state.slice68 = state.slice61 & ~state.slice15;
    state.slice3 = state.slice61 & state.slice78;
    state.slice3 = state.slice137 ^ state.slice3;
    state.slice57 = state.slice61 & ~state.slice7;
    state.slice57 = state.slice137 ^ state.slice57;
    state.slice166 = state.slice61 & ~state.slice37;
    state.slice166 = state.slice141 ^ state.slice166;
    state.slice104 = state.slice52 ^ state.slice61;
    // slice131 is slice61 | slice31. From it, slice139 is slice61 & ~slice31, slice183 is slice15
    // | slice61 | slice31, and slice58 is (slice61 | slice31) & ~slice15.
    state.slice131 = state.slice61 | state.slice31;
    state.slice139 = state.slice131 & ~state.slice31;
    state.slice183 = state.slice15 | state.slice131;
    state.slice58 = state.slice131 & ~state.slice15;
    state.slice186 = state.slice61 & state.slice31;
    // slice181 is slice31 & ~(slice61 & slice31), which equals slice31 & ~slice61. slice140 then
    // clears that against slice15, and slice184 ORs slice15 into it.
    state.slice181 = state.slice31 & ~state.slice186;
    state.slice140 = state.slice181 & ~state.slice15;
    state.slice184 = state.slice15 | state.slice181;
    state.slice18 = state.slice141 ^ state.slice61;
    state.slice48 = state.slice61 & state.slice7;
    state.slice178 = state.slice61 ^ state.slice31;
    state.slice95 = state.slice61 & ~state.slice137;
    state.slice95 = state.slice7 ^ state.slice95;
    state.slice52 = state.slice61 & ~state.slice52;
    state.slice52 = state.slice37 ^ state.slice52;
    state.slice182 = state.slice61 & state.slice78;
    state.slice182 = state.slice7 ^ state.slice182;
    state.slice180 = state.slice61 & ~state.slice31;
    state.slice180 = state.slice180 & ~state.slice15;
    state.slice147 = state.slice61 & state.slice165;
    state.slice147 = state.slice137 ^ state.slice147;
    state.slice185 = state.slice61 & state.slice7;
    state.slice185 = state.slice137 ^ state.slice185;
    // slice137 is rebound only after every read of slice7 & slice37 above, including the slice111,
    // slice3, slice57, slice95, slice147 and slice185 terms.
    state.slice137 = state.slice38 & ~state.slice30;
    state.slice137 = state.slice113 ^ state.slice137;
    state.slice96 = state.slice137 ^ state.slice96;
    state.slice17 = state.slice96 ^ state.slice17;
    // slice29 is updated and gates the next block, along with slice53 and slice45.
    state.slice29 = state.slice17 ^ state.slice29;
    state.slice17 = state.slice29 & ~state.slice7;
    state.slice17 = state.slice128 ^ state.slice17;
    state.slice182 = state.slice182 & ~state.slice29;
    state.slice182 = state.slice18 ^ state.slice182;
    state.slice18 = state.slice111 & ~state.slice29;
    state.slice18 = state.slice37 ^ state.slice18;
    // Terms in this block are cleared by & ~slice53 in lanes where slice53 is set, or forced to
    // one with slice53 |. slice45 then gates the combined terms in the same way.
    state.slice18 = state.slice18 & ~state.slice53;
    state.slice147 = state.slice147 & ~state.slice29;
    state.slice147 = state.slice48 ^ state.slice147;
    state.slice141 = state.slice141 | state.slice29;
    state.slice141 = state.slice66 ^ state.slice141;
    state.slice141 = state.slice141 & ~state.slice53;
    state.slice66 = state.slice185 & ~state.slice29;
    state.slice66 = state.slice78 ^ state.slice66;
    state.slice66 = state.slice66 & ~state.slice53;
    state.slice78 = state.slice165 & ~state.slice29;
    state.slice78 = state.slice185 ^ state.slice78;
    state.slice78 = state.slice78 & ~state.slice53;
    state.slice78 = state.slice147 ^ state.slice78;
    state.slice78 = state.slice45 & ~state.slice78;
    state.slice147 = state.slice29 & ~state.slice7;
    state.slice147 = state.slice165 ^ state.slice147;
    state.slice165 = state.slice3 & ~state.slice29;
    state.slice165 = state.slice52 ^ state.slice165;
    state.slice66 = state.slice165 ^ state.slice66;
    state.slice66 = state.slice45 & ~state.slice66;
    state.slice165 = state.slice21 & ~state.slice29;
    state.slice52 = state.slice29 | state.slice104;
    state.slice52 = state.slice52 & ~state.slice53;
    state.slice166 = state.slice166 | state.slice29;
    state.slice166 = state.slice57 ^ state.slice166;
    state.slice166 = state.slice53 | state.slice166;
    state.slice166 = state.slice17 ^ state.slice166;
    state.slice78 = state.slice166 ^ state.slice78;
    state.slice2 = state.slice78 ^ state.slice2;
    state.slice78 = state.slice29 & state.slice27;
    state.slice78 = state.slice78 & ~state.slice53;
    state.slice78 = state.slice147 ^ state.slice78;
    state.slice78 = state.slice45 & ~state.slice78;
    state.slice147 = state.slice95 & ~state.slice29;
    state.slice147 = state.slice128 ^ state.slice147;
    state.slice52 = state.slice147 ^ state.slice52;
    state.slice66 = state.slice52 ^ state.slice66;
    state.slice159 = state.slice66 ^ state.slice159;
    state.slice111 = state.slice29 & ~state.slice111;
    state.slice111 = state.slice95 ^ state.slice111;
    state.slice18 = state.slice111 ^ state.slice18;
    state.slice104 = state.slice29 & ~state.slice104;
    state.slice104 = state.slice128 ^ state.slice104;
    state.slice141 = state.slice104 ^ state.slice141;
    state.slice141 = state.slice45 & ~state.slice141;
    state.slice141 = state.slice18 ^ state.slice141;
    state.slice4 = state.slice141 ^ state.slice4;
    state.slice27 = state.slice29 & state.slice27;
    state.slice27 = state.slice3 ^ state.slice27;
    state.slice27 = state.slice53 | state.slice27;
    state.slice27 = state.slice182 ^ state.slice27;
    state.slice78 = state.slice27 ^ state.slice78;
    // slice22 is updated. The next steps derive its pairings with slice187: slice78 and slice3 are
    // both slice187 | slice22, slice27 is the XOR, slice182 is slice187 & ~slice22, slice141 is
    // slice22 & ~slice187, and slice18 and slice104 are both slice22 & slice187.
    state.slice22 = state.slice78 ^ state.slice22;
    state.slice78 = state.slice187 | state.slice22;
    state.slice27 = state.slice187 ^ state.slice22;
    state.slice182 = state.slice187 & ~state.slice22;
    state.slice3 = state.slice182 | state.slice22;
    state.slice141 = state.slice22 & ~state.slice187;
    state.slice18 = state.slice22 & ~state.slice141;
    state.slice104 = state.slice22 & state.slice187;
    state.slice71 = state.slice0 ^ state.slice71;
    state.slice114 = state.slice71 ^ state.slice114;
    state.slice114 = state.slice117 & ~state.slice114;
    state.slice114 = state.slice94 ^ state.slice114;
    state.slice102 = state.slice114 ^ state.slice102;
    state.slice44 = state.slice102 ^ state.slice44;
    // slice114 and slice102 both become slice44 & ~slice132 & ~slice122. slice102 has to be read
    // as slice44 & ~slice132 in the slice114 step before it is overwritten.
    state.slice102 = state.slice44 & ~state.slice132;
    state.slice114 = state.slice102 & ~state.slice122;
    state.slice102 = state.slice102 & ~state.slice122;
    state.slice94 = state.slice132 | state.slice44;
    // (slice122 | slice94) ^ slice94 equals slice122 & ~slice94, with slice94 being slice132 |
    // slice44. With slice122 = 1 and slice94 = 0 the lane is 1; with slice94 = 1 it is 0.
    state.slice71 = state.slice122 | state.slice94;
    state.slice71 = state.slice94 ^ state.slice71;
    state.slice82 = state.slice71 ^ state.slice82;
    state.slice82 = state.slice36 | state.slice82;
    state.slice71 = state.slice94 & ~state.slice132;
    state.slice71 = state.slice122 | state.slice71;
    state.slice102 = state.slice94 ^ state.slice102;
    state.slice102 = state.slice56 & ~state.slice102;
    state.slice102 = state.slice132 ^ state.slice102;
    state.slice162 = state.slice102 ^ state.slice162;
    state.slice162 = state.slice108 | state.slice162;
    state.slice102 = state.slice132 & ~state.slice44;
    state.slice99 = state.slice102 ^ state.slice99;
    state.slice99 = state.slice56 & state.slice99;
    state.slice82 = state.slice99 ^ state.slice82;
    state.slice82 = state.slice82 & ~state.slice108;
    state.slice99 = state.slice102 & ~state.slice122;
    state.slice99 = state.slice99 & ~state.slice56;
    state.slice99 = state.slice36 | state.slice99;
    state.slice102 = state.slice102 & ~state.slice122;
    state.slice102 = state.slice94 ^ state.slice102;
    state.slice101 = state.slice102 ^ state.slice101;
    state.slice101 = state.slice36 | state.slice101;
    // From here slice102 is slice44 ^ slice132, and slice111 below is slice44 & slice132. slice66
    // is slice132 & ~slice111, which equals slice132 & ~slice44.
    state.slice102 = state.slice44 ^ state.slice132;
    state.slice0 = state.slice122 | state.slice102;
    state.slice0 = state.slice94 ^ state.slice0;
    state.slice128 = state.slice56 & ~state.slice0;
    state.slice114 = state.slice102 ^ state.slice114;
    state.slice114 = state.slice56 | state.slice114;
    state.slice111 = state.slice44 & state.slice132;
    state.slice72 = state.slice111 ^ state.slice72;
    state.slice72 = state.slice36 | state.slice72;
    state.slice95 = state.slice111 & ~state.slice122;
    state.slice95 = state.slice94 ^ state.slice95;
    state.slice95 = state.slice36 | state.slice95;
    state.slice66 = state.slice122 | state.slice111;
    state.slice66 = state.slice111 ^ state.slice66;
    state.slice163 = state.slice66 ^ state.slice163;
    state.slice163 = state.slice36 | state.slice163;
    state.slice66 = state.slice111 & state.slice56;
    state.slice52 = state.slice122 | state.slice111;
    state.slice52 = state.slice102 ^ state.slice52;
    state.slice66 = state.slice52 ^ state.slice66;
    state.slice99 = state.slice66 ^ state.slice99;
    state.slice66 = state.slice132 & ~state.slice111;
    state.slice52 = state.slice122 | state.slice66;
    state.slice52 = state.slice56 & ~state.slice52;
    state.slice147 = state.slice122 | state.slice66;
    state.slice147 = state.slice94 ^ state.slice147;
    state.slice52 = state.slice147 ^ state.slice52;
    state.slice95 = state.slice52 ^ state.slice95;
    state.slice95 = state.slice95 & ~state.slice108;
    state.slice71 = state.slice66 ^ state.slice71;
    state.slice156 = state.slice71 ^ state.slice156;
    state.slice72 = state.slice156 ^ state.slice72;
    state.slice162 = state.slice72 ^ state.slice162;
    // slice23 is updated. It is combined with slice61, slice131, slice186 and slice178 from the
    // slice61 block, then gated by slice7 and slice39.
    state.slice23 = state.slice162 ^ state.slice23;
    // slice139 still holds slice61 & ~slice31 here. It is rebound only after slice178 has used it
    // twice, because the later XOR with slice15 overwrites it.
    state.slice162 = state.slice139 ^ state.slice23;
    state.slice72 = state.slice15 | state.slice162;
    state.slice156 = state.slice162 & state.slice15;
    state.slice156 = state.slice162 ^ state.slice156;
    state.slice156 = state.slice7 & ~state.slice156;
    state.slice162 = state.slice23 & ~state.slice186;
    state.slice162 = state.slice131 ^ state.slice162;
    state.slice68 = state.slice162 ^ state.slice68;
    state.slice68 = state.slice7 & ~state.slice68;
    state.slice66 = state.slice23 & state.slice178;
    state.slice66 = state.slice131 ^ state.slice66;
    state.slice66 = state.slice15 | state.slice66;
    state.slice52 = state.slice23 & ~state.slice131;
    state.slice52 = state.slice127 ^ state.slice52;
    state.slice72 = state.slice52 ^ state.slice72;
    state.slice72 = state.slice7 & ~state.slice72;
    state.slice52 = state.slice23 & state.slice61;
    state.slice66 = state.slice52 ^ state.slice66;
    state.slice72 = state.slice66 ^ state.slice72;
    state.slice72 = state.slice39 & state.slice72;
    state.slice66 = state.slice23 & ~state.slice186;
    state.slice66 = state.slice127 ^ state.slice66;
    state.slice180 = state.slice66 ^ state.slice180;
    state.slice68 = state.slice180 ^ state.slice68;
    state.slice68 = state.slice39 & state.slice68;
    state.slice180 = state.slice23 & state.slice61;
    state.slice180 = state.slice31 ^ state.slice180;
    state.slice140 = state.slice180 ^ state.slice140;
    state.slice140 = state.slice7 & state.slice140;
    state.slice180 = state.slice23 & ~state.slice131;
    state.slice180 = state.slice139 ^ state.slice180;
    state.slice140 = state.slice180 ^ state.slice140;
    state.slice140 = state.slice39 & ~state.slice140;
    state.slice178 = state.slice23 & ~state.slice178;
    state.slice178 = state.slice186 ^ state.slice178;
    state.slice58 = state.slice178 ^ state.slice58;
    state.slice178 = state.slice23 & state.slice131;
    state.slice178 = state.slice181 ^ state.slice178;
    state.slice184 = state.slice178 ^ state.slice184;
    state.slice184 = state.slice7 & state.slice184;
    state.slice83 = state.slice178 ^ state.slice83;
    state.slice81 = state.slice83 ^ state.slice81;
    state.slice140 = state.slice81 ^ state.slice140;
    // slice122 has not been rewritten yet in this call, so this XOR reads its value from entry. It
    // changes later in the slice115 block.
    state.slice140 = state.slice140 ^ state.slice122;
    state.slice81 = state.slice23 & state.slice61;
    state.slice81 = state.slice61 ^ state.slice81;
    state.slice81 = state.slice81 & state.slice15;
    state.slice81 = state.slice7 & ~state.slice81;
    state.slice81 = state.slice58 ^ state.slice81;
    // (slice23 & ~slice131) ^ slice131 equals slice23 | slice131. A lane where slice131 = 1 gives
    // 1 regardless of slice23.
    state.slice58 = state.slice23 & ~state.slice131;
    state.slice58 = state.slice131 ^ state.slice58;
    state.slice183 = state.slice58 ^ state.slice183;
    state.slice183 = state.slice7 & state.slice183;
    state.slice183 = state.slice39 & ~state.slice183;
    state.slice183 = state.slice81 ^ state.slice183;
    // slice32 changes here. The slice120 chain near the start read its entry value. slice183,
    // slice81 and slice58 all start as slice32 & ~slice159 and are then changed separately further
    // on. slice131 becomes (slice159 | slice32) ^ slice32, which is slice159 & ~slice32.
    state.slice32 = state.slice183 ^ state.slice32;
    state.slice183 = state.slice32 & ~state.slice159;
    state.slice81 = state.slice32 & ~state.slice159;
    state.slice58 = state.slice32 & ~state.slice159;
    state.slice131 = state.slice159 | state.slice32;
    state.slice131 = state.slice32 ^ state.slice131;
    state.slice83 = state.slice159 | state.slice32;
    state.slice178 = state.slice23 & ~state.slice61;
    state.slice178 = state.slice139 ^ state.slice178;
    state.slice139 = state.slice178 ^ state.slice15;
    state.slice184 = state.slice139 ^ state.slice184;
    state.slice68 = state.slice184 ^ state.slice68;
    // slice50 is updated and paired with slice4. slice68 and slice66 are both slice4 | slice50,
    // slice184 and slice186 are both slice4 & slice50, slice139 is the XOR, slice181 is slice4 &
    // ~slice50 and slice180 is slice50 & ~slice4.
    state.slice50 = state.slice68 ^ state.slice50;
    state.slice68 = state.slice4 | state.slice50;
    state.slice184 = state.slice50 & state.slice4;
    state.slice139 = state.slice50 ^ state.slice4;
    state.slice181 = state.slice4 & ~state.slice50;
    state.slice186 = state.slice4 & ~state.slice181;
    state.slice180 = state.slice50 & ~state.slice4;
    state.slice66 = state.slice4 | state.slice180;
    state.slice178 = state.slice15 | state.slice178;
    state.slice178 = state.slice162 ^ state.slice178;
    state.slice156 = state.slice178 ^ state.slice156;
    state.slice72 = state.slice156 ^ state.slice72;
    // slice54 is updated after serving as a gate with its entry value in the slice38 block.
    state.slice54 = state.slice72 ^ state.slice54;
    state.slice71 = state.slice56 | state.slice71;
    state.slice71 = state.slice0 ^ state.slice71;
    state.slice71 = state.slice71 & ~state.slice36;
    state.slice111 = state.slice56 | state.slice111;
    state.slice163 = state.slice111 ^ state.slice163;
    state.slice163 = state.slice108 | state.slice163;
    state.slice163 = state.slice99 ^ state.slice163;
    // slice117 is updated. The slice19 and slice71 chains near the start read its entry value, and
    // the block that follows combines the new value with slice134, slice11, slice161, slice41,
    // slice129 and slice112.
    state.slice117 = state.slice163 ^ state.slice117;
    state.slice163 = state.slice117 & ~state.slice134;
    state.slice99 = state.slice163 & ~state.slice11;
    state.slice99 = state.slice117 ^ state.slice99;
    state.slice111 = state.slice161 | state.slice99;
    state.slice111 = state.slice117 ^ state.slice111;
    state.slice111 = state.slice41 | state.slice111;
    // slice56 and slice0 both start as slice163 & ~slice161 and then diverge. slice0's earlier
    // value was already read by slice128 and slice71.
    state.slice56 = state.slice163 & ~state.slice161;
    state.slice0 = state.slice163 & ~state.slice161;
    state.slice158 = state.slice117 & ~state.slice158;
    state.slice158 = state.slice1 ^ state.slice158;
    // slice1 is rebound to slice129 & slice158 immediately after slice158 read slice1's entry
    // value.
    state.slice1 = state.slice129 & state.slice158;
    state.slice72 = state.slice117 | state.slice67;
    state.slice72 = state.slice72 & ~state.slice129;
    state.slice72 = state.slice158 ^ state.slice72;
    state.slice158 = state.slice134 & ~state.slice117;
    state.slice156 = state.slice158 & ~state.slice11;
    state.slice178 = state.slice156 & ~state.slice161;
    state.slice156 = state.slice161 | state.slice156;
    state.slice130 = state.slice117 | state.slice130;
    state.slice130 = state.slice64 ^ state.slice130;
    state.slice1 = state.slice130 ^ state.slice1;
    state.slice130 = state.slice134 | state.slice117;
    state.slice162 = state.slice11 | state.slice130;
    // (slice161 | slice130) ^ slice130 equals slice161 & ~slice130, with slice130 being slice134 |
    // slice117.
    state.slice127 = state.slice161 | state.slice130;
    state.slice127 = state.slice130 ^ state.slice127;
    // slice52, slice147 and slice17 all start from slice130 & ~slice11 and are then combined with
    // different words.
    state.slice52 = state.slice130 & ~state.slice11;
    state.slice52 = state.slice134 ^ state.slice52;
    state.slice0 = state.slice52 ^ state.slice0;
    state.slice0 = state.slice41 | state.slice0;
    state.slice52 = state.slice130 & ~state.slice11;
    state.slice147 = state.slice130 & ~state.slice11;
    state.slice94 = state.slice130 & ~state.slice117;
    state.slice166 = state.slice11 | state.slice94;
    state.slice166 = state.slice163 ^ state.slice166;
    state.slice17 = state.slice130 & ~state.slice11;
    state.slice17 = state.slice161 | state.slice17;
    state.slice168 = state.slice117 & state.slice168;
    state.slice168 = state.slice129 & ~state.slice168;
    state.slice57 = state.slice134 & state.slice117;
    state.slice185 = state.slice57 & ~state.slice11;
    state.slice185 = state.slice117 ^ state.slice185;
    state.slice48 = state.slice161 | state.slice185;
    state.slice185 = state.slice185 & state.slice161;
    state.slice185 = state.slice117 ^ state.slice185;
    state.slice185 = state.slice41 | state.slice185;
    state.slice96 = state.slice117 & ~state.slice57;
    state.slice137 = state.slice11 | state.slice96;
    state.slice137 = state.slice130 ^ state.slice137;
    state.slice156 = state.slice137 ^ state.slice156;
    state.slice111 = state.slice156 ^ state.slice111;
    state.slice147 = state.slice96 ^ state.slice147;
    state.slice73 = state.slice147 ^ state.slice73;
    state.slice73 = state.slice73 & ~state.slice41;
    state.slice73 = state.slice127 ^ state.slice73;
    state.slice73 = state.slice112 & ~state.slice73;
    state.slice178 = state.slice57 ^ state.slice178;
    state.slice127 = state.slice57 & ~state.slice11;
    state.slice127 = state.slice158 ^ state.slice127;
    state.slice158 = state.slice11 | state.slice117;
    state.slice158 = state.slice130 ^ state.slice158;
    state.slice158 = state.slice161 & ~state.slice158;
    state.slice158 = state.slice117 ^ state.slice158;
    state.slice158 = state.slice158 & ~state.slice41;
    state.slice6 = state.slice6 & ~state.slice117;
    state.slice74 = state.slice117 & state.slice74;
    state.slice74 = state.slice98 ^ state.slice74;
    state.slice74 = state.slice129 & state.slice74;
    state.slice74 = state.slice176 ^ state.slice74;
    state.slice74 = state.slice161 | state.slice74;
    state.slice74 = state.slice1 ^ state.slice74;
    // slice42 receives its second update. The next reads use it, while the slice42 block near the
    // start saw the value from the first update.
    state.slice42 = state.slice74 ^ state.slice42;
    state.slice74 = state.slice42 & ~state.slice186;
    state.slice74 = state.slice50 ^ state.slice74;
    state.slice74 = state.slice124 | state.slice74;
    state.slice1 = state.slice42 & ~state.slice180;
    state.slice176 = state.slice134 ^ state.slice117;
    state.slice98 = state.slice176 & ~state.slice11;
    state.slice98 = state.slice57 ^ state.slice98;
    state.slice48 = state.slice98 ^ state.slice48;
    state.slice185 = state.slice48 ^ state.slice185;
    state.slice162 = state.slice176 ^ state.slice162;
    state.slice17 = state.slice162 ^ state.slice17;
    state.slice0 = state.slice17 ^ state.slice0;
    state.slice73 = state.slice0 ^ state.slice73;
    // slice14 is updated and paired with slice187, slice22 and the slice22 and slice187 words
    // derived above. (slice14 & slice187) ^ slice187 is slice187 & ~slice14, and (slice14 &
    // ~slice187) ^ slice187 is slice14 | slice187.
    state.slice14 = state.slice73 ^ state.slice14;
    state.slice73 = state.slice14 & state.slice187;
    state.slice73 = state.slice187 ^ state.slice73;
    state.slice0 = state.slice78 ^ state.slice14;
    state.slice17 = state.slice14 & state.slice187;
    state.slice17 = state.slice22 ^ state.slice17;
    state.slice162 = state.slice14 & state.slice141;
    state.slice48 = state.slice14 & ~state.slice187;
    state.slice48 = state.slice187 ^ state.slice48;
    state.slice98 = state.slice14 & state.slice22;
    state.slice98 = state.slice141 ^ state.slice98;
    state.slice57 = state.slice14 & state.slice182;
    state.slice57 = state.slice3 ^ state.slice57;
    state.slice3 = state.slice14 & state.slice3;
    state.slice3 = state.slice104 ^ state.slice3;
    state.slice130 = state.slice14 & ~state.slice27;
    state.slice130 = state.slice141 ^ state.slice130;
    state.slice147 = state.slice14 & ~state.slice187;
    state.slice147 = state.slice22 ^ state.slice147;
    state.slice96 = state.slice14 & ~state.slice187;
    state.slice96 = state.slice182 ^ state.slice96;
    state.slice156 = state.slice14 & state.slice27;
    state.slice156 = state.slice27 ^ state.slice156;
    state.slice137 = state.slice14 & ~state.slice78;
    state.slice137 = state.slice104 ^ state.slice137;
    state.slice104 = state.slice14 & state.slice187;
    state.slice104 = state.slice182 ^ state.slice104;
    // slice182 is free for reuse only because its last reads, in the slice57, slice96 and slice104
    // steps above, are already done.
    state.slice182 = state.slice176 & ~state.slice11;
    state.slice182 = state.slice163 ^ state.slice182;
    state.slice56 = state.slice182 ^ state.slice56;
    state.slice56 = state.slice56 & ~state.slice41;
    state.slice56 = state.slice112 & ~state.slice56;
    state.slice182 = state.slice161 | state.slice176;
    state.slice182 = state.slice99 ^ state.slice182;
    state.slice182 = state.slice182 & ~state.slice41;
    state.slice182 = state.slice178 ^ state.slice182;
    state.slice182 = state.slice112 & state.slice182;
    state.slice182 = state.slice111 ^ state.slice182;
    state.slice105 = state.slice182 ^ state.slice105;
    state.slice52 = state.slice176 ^ state.slice52;
    state.slice52 = state.slice161 | state.slice52;
    state.slice52 = state.slice166 ^ state.slice52;
    state.slice158 = state.slice52 ^ state.slice158;
    state.slice56 = state.slice158 ^ state.slice56;
    // slice36 changes here. Every OR gate with slice36 in the slice44 block used its entry value.
    state.slice36 = state.slice56 ^ state.slice36;
    state.slice172 = state.slice172 & ~state.slice117;
    state.slice93 = state.slice117 & state.slice93;
    state.slice93 = state.slice129 & state.slice93;
    state.slice119 = state.slice117 & ~state.slice119;
    state.slice119 = state.slice177 ^ state.slice119;
    state.slice119 = state.slice129 & state.slice119;
    state.slice119 = state.slice6 ^ state.slice119;
    state.slice119 = state.slice161 | state.slice119;
    state.slice173 = state.slice117 & state.slice173;
    state.slice173 = state.slice97 ^ state.slice173;
    state.slice173 = state.slice129 & state.slice173;
    state.slice173 = state.slice172 ^ state.slice173;
    state.slice173 = state.slice161 | state.slice173;
    state.slice173 = state.slice72 ^ state.slice173;
    // slice38 receives its second update, which comes from the slice117 chain combined with
    // slice72.
    state.slice38 = state.slice173 ^ state.slice38;
    state.slice173 = state.slice161 | state.slice117;
    state.slice173 = state.slice127 ^ state.slice173;
    state.slice173 = state.slice41 | state.slice173;
    state.slice174 = state.slice117 & ~state.slice174;
    state.slice174 = state.slice60 ^ state.slice174;
    state.slice60 = state.slice11 | state.slice117;
    state.slice60 = state.slice161 | state.slice60;
    state.slice60 = state.slice94 ^ state.slice60;
    state.slice173 = state.slice60 ^ state.slice173;
    state.slice173 = state.slice112 & ~state.slice173;
    state.slice173 = state.slice185 ^ state.slice173;
    // slice76 is updated and combined with slice32 and slice159. slice173 ends up as (slice159 |
    // slice32) & ~slice76, slice185 as slice159 | slice32 | slice76, and slice72 as slice76 ^
    // slice32 ^ slice159.
    state.slice76 = state.slice173 ^ state.slice76;
    state.slice173 = state.slice32 | state.slice76;
    state.slice185 = state.slice159 | state.slice173;
    state.slice173 = state.slice159 | state.slice173;
    state.slice173 = state.slice76 ^ state.slice173;
    state.slice60 = state.slice76 ^ state.slice32;
    state.slice94 = state.slice159 | state.slice60;
    state.slice127 = state.slice60 & ~state.slice159;
    state.slice72 = state.slice60 ^ state.slice159;
    // slice172 is slice32 & ~slice76, and slice97 is first slice32 & ~slice172, which is slice32 &
    // slice76. slice97 is then ORed with slice159 and XORed with slice172.
    state.slice172 = state.slice32 & ~state.slice76;
    state.slice97 = state.slice32 & ~state.slice172;
    state.slice97 = state.slice159 | state.slice97;
    state.slice97 = state.slice172 ^ state.slice97;
    state.slice183 = state.slice172 ^ state.slice183;
    state.slice127 = state.slice172 ^ state.slice127;
    state.slice6 = state.slice76 & state.slice32;
    state.slice6 = state.slice6 ^ state.slice159;
    state.slice177 = state.slice76 & ~state.slice32;
    state.slice56 = state.slice32 | state.slice177;
    state.slice94 = state.slice56 ^ state.slice94;
    state.slice56 = state.slice56 & ~state.slice159;
    state.slice56 = state.slice76 ^ state.slice56;
    state.slice158 = state.slice159 | state.slice177;
    state.slice158 = state.slice60 ^ state.slice158;
    state.slice60 = state.slice177 & ~state.slice159;
    state.slice58 = state.slice177 ^ state.slice58;
    state.slice171 = state.slice117 & ~state.slice171;
    state.slice171 = state.slice154 ^ state.slice171;
    state.slice171 = state.slice129 & ~state.slice171;
    state.slice171 = state.slice174 ^ state.slice171;
    state.slice119 = state.slice171 ^ state.slice119;
    // slice24 is updated after the slice145 chain at the start read its entry value. The steps
    // that follow gate their terms with slice86.
    state.slice24 = state.slice119 ^ state.slice24;
    state.slice173 = state.slice173 & ~state.slice24;
    state.slice173 = state.slice72 ^ state.slice173;
    state.slice119 = state.slice131 & state.slice24;
    state.slice119 = state.slice83 ^ state.slice119;
    state.slice119 = state.slice86 & ~state.slice119;
    state.slice56 = state.slice24 | state.slice56;
    state.slice81 = state.slice24 & ~state.slice81;
    state.slice81 = state.slice94 ^ state.slice81;
    state.slice131 = state.slice131 & state.slice24;
    state.slice131 = state.slice185 ^ state.slice131;
    state.slice119 = state.slice131 ^ state.slice119;
    state.slice131 = state.slice172 & ~state.slice24;
    state.slice131 = state.slice172 ^ state.slice131;
    state.slice131 = state.slice86 & ~state.slice131;
    state.slice131 = state.slice81 ^ state.slice131;
    state.slice158 = state.slice24 & ~state.slice158;
    state.slice158 = state.slice72 ^ state.slice158;
    state.slice83 = state.slice24 & ~state.slice83;
    state.slice83 = state.slice127 ^ state.slice83;
    state.slice83 = state.slice86 & ~state.slice83;
    state.slice83 = state.slice56 ^ state.slice83;
    state.slice172 = state.slice24 & ~state.slice172;
    state.slice172 = state.slice76 ^ state.slice172;
    state.slice172 = state.slice86 & ~state.slice172;
    state.slice172 = state.slice173 ^ state.slice172;
    state.slice97 = state.slice97 ^ state.slice24;
    state.slice173 = state.slice24 & ~state.slice6;
    state.slice173 = state.slice76 ^ state.slice173;
    state.slice173 = state.slice173 & state.slice86;
    state.slice173 = state.slice97 ^ state.slice173;
    state.slice6 = state.slice24 | state.slice6;
    state.slice6 = state.slice72 ^ state.slice6;
    state.slice6 = state.slice86 & ~state.slice6;
    state.slice72 = state.slice32 | state.slice24;
    state.slice58 = state.slice58 & state.slice24;
    state.slice58 = state.slice183 ^ state.slice58;
    state.slice58 = state.slice86 & ~state.slice58;
    state.slice58 = state.slice158 ^ state.slice58;
    state.slice158 = state.slice24 & ~state.slice32;
    state.slice60 = state.slice60 & state.slice24;
    state.slice60 = state.slice32 ^ state.slice60;
    state.slice6 = state.slice60 ^ state.slice6;
    state.slice60 = state.slice24 & ~state.slice32;
    state.slice175 = state.slice117 & state.slice175;
    state.slice175 = state.slice136 ^ state.slice175;
    state.slice93 = state.slice175 ^ state.slice93;
    state.slice93 = state.slice93 & ~state.slice161;
    state.slice64 = state.slice117 & ~state.slice64;
    state.slice64 = state.slice167 ^ state.slice64;
    state.slice168 = state.slice64 ^ state.slice168;
    state.slice93 = state.slice168 ^ state.slice93;
    // slice44 still holds the value from the slice102 chain here. It is rebound in the slice115
    // block just below.
    state.slice93 = state.slice93 ^ state.slice44;
    // slice122 changes only here. Its earlier reads, including the XOR into slice140, all saw its
    // value from entry.
    state.slice122 = state.slice44 & ~state.slice122;
    state.slice122 = state.slice102 ^ state.slice122;
    state.slice114 = state.slice122 ^ state.slice114;
    state.slice71 = state.slice114 ^ state.slice71;
    state.slice95 = state.slice71 ^ state.slice95;
    // slice115 is updated and combined with slice9, slice134 and slice63, gated by slice89 and
    // slice112. slice95 becomes slice134 & ~(slice9 | slice115) a few steps below.
    state.slice115 = state.slice95 ^ state.slice115;
    state.slice95 = state.slice9 & ~state.slice115;
    state.slice71 = state.slice134 & state.slice95;
    state.slice114 = state.slice115 & state.slice9;
    state.slice102 = state.slice134 & state.slice114;
    state.slice102 = state.slice95 ^ state.slice102;
    state.slice102 = state.slice63 | state.slice102;
    state.slice95 = state.slice9 | state.slice115;
    state.slice95 = state.slice134 & ~state.slice95;
    state.slice95 = state.slice95 & state.slice63;
    state.slice95 = state.slice100 ^ state.slice95;
    state.slice100 = state.slice115 & ~state.slice9;
    state.slice44 = state.slice134 & state.slice100;
    state.slice44 = state.slice100 ^ state.slice44;
    state.slice44 = state.slice44 & state.slice63;
    state.slice71 = state.slice100 ^ state.slice71;
    state.slice168 = state.slice63 | state.slice71;
    state.slice71 = state.slice71 & state.slice63;
    state.slice100 = state.slice9 | state.slice100;
    state.slice64 = state.slice134 & state.slice100;
    state.slice64 = state.slice114 ^ state.slice64;
    state.slice71 = state.slice64 ^ state.slice71;
    state.slice100 = state.slice100 ^ state.slice134;
    state.slice100 = state.slice63 & state.slice100;
    state.slice100 = state.slice142 ^ state.slice100;
    state.slice100 = state.slice89 & ~state.slice100;
    state.slice142 = state.slice115 & ~state.slice63;
    state.slice142 = state.slice148 ^ state.slice142;
    state.slice142 = state.slice89 & ~state.slice142;
    state.slice142 = state.slice71 ^ state.slice142;
    state.slice142 = state.slice142 & ~state.slice112;
    // slice71 is slice115 ^ slice9 from here on. slice134 & ~slice71 is then taken three times,
    // into slice95, slice64 and slice168.
    state.slice71 = state.slice115 ^ state.slice9;
    state.slice144 = state.slice71 ^ state.slice144;
    state.slice144 = state.slice89 & state.slice144;
    state.slice144 = state.slice95 ^ state.slice144;
    state.slice95 = state.slice134 & ~state.slice71;
    state.slice95 = state.slice9 ^ state.slice95;
    state.slice148 = state.slice63 | state.slice95;
    state.slice95 = state.slice63 | state.slice95;
    state.slice64 = state.slice134 & ~state.slice71;
    state.slice64 = state.slice115 ^ state.slice64;
    state.slice95 = state.slice64 ^ state.slice95;
    state.slice95 = state.slice89 & ~state.slice95;
    state.slice95 = state.slice168 ^ state.slice95;
    state.slice95 = state.slice95 & ~state.slice112;
    state.slice168 = state.slice134 & ~state.slice71;
    state.slice168 = state.slice63 | state.slice168;
    state.slice114 = state.slice134 & ~state.slice115;
    state.slice114 = state.slice71 ^ state.slice114;
    state.slice114 = state.slice114 ^ state.slice63;
    state.slice138 = state.slice115 ^ state.slice138;
    state.slice102 = state.slice138 ^ state.slice102;
    state.slice19 = state.slice102 ^ state.slice19;
    state.slice95 = state.slice19 ^ state.slice95;
    // slice30 is updated, and the next step clears slice17 against the new value.
    state.slice30 = state.slice95 ^ state.slice30;
    state.slice17 = state.slice17 & ~state.slice30;
    state.slice95 = state.slice89 & state.slice138;
    state.slice95 = state.slice114 ^ state.slice95;
    state.slice142 = state.slice95 ^ state.slice142;
    state.slice40 = state.slice142 ^ state.slice40;
    // slice40 is updated and slice142 becomes slice40 ^ slice24. slice167 is slice24 | (slice40 &
    // ~slice24), which is slice24 | slice40, and slice127 below is slice24 & ~(slice24 &
    // ~slice40), which is slice24 & slice40.
    state.slice142 = state.slice40 ^ state.slice24;
    state.slice95 = state.slice32 | state.slice40;
    state.slice95 = state.slice142 ^ state.slice95;
    state.slice114 = state.slice40 & ~state.slice24;
    state.slice19 = state.slice114 & ~state.slice32;
    state.slice102 = state.slice114 & ~state.slice32;
    state.slice167 = state.slice24 | state.slice114;
    state.slice175 = state.slice167 & ~state.slice32;
    state.slice136 = state.slice167 & ~state.slice32;
    state.slice136 = state.slice24 ^ state.slice136;
    state.slice60 = state.slice114 ^ state.slice60;
    state.slice183 = state.slice114 & ~state.slice32;
    state.slice183 = state.slice24 ^ state.slice183;
    state.slice97 = state.slice40 | state.slice24;
    state.slice72 = state.slice97 ^ state.slice72;
    state.slice97 = state.slice40 & ~state.slice32;
    state.slice56 = state.slice24 & ~state.slice40;
    state.slice102 = state.slice56 ^ state.slice102;
    state.slice127 = state.slice24 & ~state.slice56;
    state.slice175 = state.slice127 ^ state.slice175;
    state.slice81 = state.slice32 | state.slice127;
    state.slice81 = state.slice56 ^ state.slice81;
    state.slice185 = state.slice56 & ~state.slice32;
    state.slice185 = state.slice167 ^ state.slice185;
    // slice167 is rebound to slice56 ^ slice32 only after slice185 has read its OR value.
    state.slice167 = state.slice56 ^ state.slice32;
    state.slice94 = state.slice40 & ~state.slice32;
    state.slice94 = state.slice40 ^ state.slice94;
    state.slice171 = state.slice40 & state.slice24;
    state.slice171 = state.slice171 & ~state.slice32;
    state.slice171 = state.slice127 ^ state.slice171;
    state.slice148 = state.slice138 ^ state.slice148;
    state.slice148 = state.slice89 & state.slice148;
    state.slice168 = state.slice138 ^ state.slice168;
    state.slice148 = state.slice168 ^ state.slice148;
    state.slice148 = state.slice148 | state.slice112;
    state.slice148 = state.slice144 ^ state.slice148;
    state.slice12 = state.slice148 ^ state.slice12;
    state.slice148 = state.slice134 & state.slice115;
    state.slice148 = state.slice71 ^ state.slice148;
    state.slice71 = state.slice63 & state.slice148;
    state.slice71 = state.slice138 ^ state.slice71;
    state.slice100 = state.slice71 ^ state.slice100;
    state.slice148 = state.slice63 & ~state.slice148;
    state.slice148 = state.slice64 ^ state.slice148;
    state.slice148 = state.slice89 & state.slice148;
    state.slice148 = state.slice44 ^ state.slice148;
    state.slice148 = state.slice112 | state.slice148;
    state.slice148 = state.slice100 ^ state.slice148;
    // slice26 is updated, and the final block pairs it with slice4, slice50 and the slice4 and
    // slice50 words from above, gated by slice42 and slice124. (slice26 & slice4) ^ slice4 is
    // slice4 & ~slice26.
    state.slice26 = state.slice148 ^ state.slice26;
    state.slice148 = state.slice26 & state.slice4;
    state.slice148 = state.slice4 ^ state.slice148;
    state.slice148 = state.slice42 & ~state.slice148;
    state.slice100 = state.slice26 & state.slice180;
    state.slice100 = state.slice4 ^ state.slice100;
    // slice44 and slice100 get the same value. Java evaluates the right side first, so slice100 is
    // read before it is overwritten.
    state.slice44 = state.slice42 & ~state.slice100;
    state.slice100 = state.slice42 & ~state.slice100;
    state.slice64 = state.slice4 ^ state.slice26;
    state.slice64 = state.slice42 & ~state.slice64;
    state.slice71 = state.slice26 & state.slice139;
    state.slice71 = state.slice139 ^ state.slice71;
    state.slice138 = state.slice42 & ~state.slice26;
    state.slice144 = state.slice26 & state.slice4;
    state.slice144 = state.slice186 ^ state.slice144;
    state.slice144 = state.slice42 & ~state.slice144;
    state.slice168 = state.slice26 & ~state.slice180;
    state.slice168 = state.slice181 ^ state.slice168;
    state.slice138 = state.slice168 ^ state.slice138;
    state.slice148 = state.slice168 ^ state.slice148;
    state.slice148 = state.slice148 & ~state.slice124;
    state.slice168 = state.slice26 & ~state.slice4;
    state.slice168 = state.slice181 ^ state.slice168;
    state.slice168 = state.slice42 & state.slice168;
    state.slice127 = state.slice26 & state.slice181;
    state.slice127 = state.slice181 ^ state.slice127;
    state.slice174 = state.slice26 & ~state.slice181;
    state.slice174 = state.slice50 ^ state.slice174;
    state.slice64 = state.slice174 ^ state.slice64;
    state.slice64 = state.slice64 & ~state.slice124;
    // slice68 still holds slice4 | slice50 from above, so this is slice26 & ~(slice4 | slice50),
    // cleared against slice42 and then ORed with slice124.
    state.slice68 = state.slice26 & ~state.slice68;
    state.slice68 = state.slice68 & ~state.slice42;
    state.slice68 = state.slice124 | state.slice68;
    state.slice68 = state.slice138 ^ state.slice68;
    state.slice138 = state.slice26 & state.slice50;
    state.slice138 = state.slice186 ^ state.slice138;
    state.slice138 = state.slice42 & ~state.slice138;
    state.slice174 = state.slice26 & state.slice4;
    state.slice174 = state.slice42 & ~state.slice174;
    state.slice174 = state.slice71 ^ state.slice174;
    state.slice174 = state.slice174 & ~state.slice124;
    state.slice177 = state.slice26 & ~state.slice181;
    state.slice177 = state.slice4 ^ state.slice177;
    state.slice1 = state.slice177 ^ state.slice1;
    // slice74 holds slice124 | (slice50 ^ (slice42 & ~slice186)) from the step after the second
    // slice42 update. The last XOR folds in slice1, which by now includes slice26 & ~slice181 ^
    // slice4.
    state.slice74 = state.slice1 ^ state.slice74;
  }
}
