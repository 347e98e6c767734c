package com;

/**
 * Bitsliced boolean circuit that updates the shared state words in place.
 * The byte arrays passed to {@link #process} are not used.
 */
final class BitslicedSbox implements BlockTransform {
    /**
     * Every call reads and overwrites fields of this shared CipherState. Calls that use the same
     * state must not overlap, or their partial updates would mix.
     */
    private CipherState state;
    /**
     * The state is not checked here. A null state fails only at the first field access inside
     * process, with a NullPointerException.
     */
    BitslicedSbox(CipherState state) {
        this.state =state;
    }

    /**
     * Results exist only in the state words. Neither array is read or written, so null arrays are
     * accepted and the output array keeps whatever it held before. Every operation is a whole-word
     * AND, OR, XOR or AND-NOT with no shift or arithmetic. Each bit position is therefore computed
     * on its own, no carry crosses between positions, and no overflow can occur. Many words are
     * both read and written, so the result of a call depends on the values the previous call left
     * behind.
     */
    @Override
    public final void process(byte[] input, byte[] output) {
        // Statements run strictly left to right. Many fields are reused as scratch once their
        // previous value has been consumed, so swapping two statements that touch a common field
        // changes the result. Here slice160 becomes slice120 ^ slice160 ^ slice25, is folded into
        // slice148, and is overwritten on the next line.
        this.state.slice160 = this.state.slice120 ^ this.state.slice160;this.state.slice160 = this.state.slice160 ^ this.state.slice25;this.state.slice148 = this.state.slice160 ^ this.state.slice148;this.state.slice121 = this.state.slice25 & this.state.slice121;
        // The first statement must read slice150 before the second one replaces it with slice1 ^
        // slice55.
        this.state.slice121 = this.state.slice150 ^ this.state.slice121;this.state.slice150 = this.state.slice1 ^ this.state.slice55;this.state.slice160 = this.state.slice150 ^ this.state.slice39;this.state.slice120 = this.state.slice39 | this.state.slice150;
        // slice150 ^ (slice39 | slice150) equals slice39 & ~slice150. With slice39 = 1100 and
        // slice150 = 1010, the OR is 1110 and the XOR gives 0100. slice120 is then rebuilt as the
        // plain OR because its first value was just consumed by slice73.
        this.state.slice120 = this.state.slice150 ^ this.state.slice120;this.state.slice73 = this.state.slice120 ^ this.state.slice73;this.state.slice120 = this.state.slice39 | this.state.slice150;this.state.slice120 = this.state.slice120 & ~this.state.slice63;
        // slice145 takes its new value here. It is read once more, when slice157 is built, before
        // it is overwritten as scratch.
        this.state.slice120 = this.state.slice155 ^ this.state.slice120;this.state.slice145 = this.state.slice120 ^ this.state.slice145;this.state.slice120 = this.state.slice1 & ~this.state.slice39;this.state.slice120 = this.state.slice55 ^ this.state.slice120;
        this.state.slice120 = this.state.slice63 | this.state.slice120;this.state.slice120 = this.state.slice138 ^ this.state.slice120;this.state.slice120 = this.state.slice47 | this.state.slice120;this.state.slice120 = this.state.slice73 ^ this.state.slice120;
        // slice73 can be overwritten here because its updated value was last read on the line
        // above.
        this.state.slice73 = this.state.slice1 ^ this.state.slice17;this.state.slice73 = this.state.slice73 & this.state.slice25;this.state.slice73 = this.state.slice147 ^ this.state.slice73;this.state.slice73 = this.state.slice63 & ~this.state.slice73;
        // slice99 is XORed with its own old value and then folded into slice26. Right after that,
        // slice99 is reused as scratch.
        this.state.slice73 = this.state.slice121 ^ this.state.slice73;this.state.slice99 = this.state.slice73 ^ this.state.slice99;this.state.slice26 = this.state.slice99 ^ this.state.slice26;this.state.slice99 = this.state.slice26 & ~this.state.slice42;
        // From here, slice147 holds slice55 & slice1. Lines below rely on this value until
        // slice147 is rewritten.
        this.state.slice73 = this.state.slice42 | this.state.slice26;this.state.slice147 = this.state.slice55 & this.state.slice1;this.state.slice138 = this.state.slice147 & this.state.slice63;this.state.slice138 = this.state.slice141 ^ this.state.slice138;
        this.state.slice138 = this.state.slice138 & ~this.state.slice47;this.state.slice135 = this.state.slice147 ^ this.state.slice135;this.state.slice70 = this.state.slice135 ^ this.state.slice70;this.state.slice70 = this.state.slice47 | this.state.slice70;
        this.state.slice135 = this.state.slice147 & ~this.state.slice39;this.state.slice135 = this.state.slice150 ^ this.state.slice135;this.state.slice135 = this.state.slice63 | this.state.slice135;this.state.slice135 = this.state.slice160 ^ this.state.slice135;
        // slice58 takes its new value here. slice85 and slice72 on the next line read the new
        // slice58.
        this.state.slice85 = this.state.slice135 ^ this.state.slice85;this.state.slice85 = this.state.slice85 | this.state.slice31;this.state.slice85 = this.state.slice72 ^ this.state.slice85;this.state.slice58 = this.state.slice85 ^ this.state.slice58;
        this.state.slice85 = this.state.slice42 & ~this.state.slice58;this.state.slice72 = this.state.slice26 & ~this.state.slice58;this.state.slice135 = this.state.slice39 | this.state.slice147;this.state.slice135 = this.state.slice91 ^ this.state.slice135;
        // slice147 ^ (slice147 & ~slice39) leaves slice147 & slice39. With slice147 = 1100 and
        // slice39 = 1010, the AND-NOT gives 0100 and the XOR gives 1000. The line above reads
        // slice91, and this line reads slice89, before each is overwritten.
        this.state.slice91 = this.state.slice147 & ~this.state.slice39;this.state.slice91 = this.state.slice147 ^ this.state.slice91;this.state.slice150 = this.state.slice91 & ~this.state.slice63;this.state.slice150 = this.state.slice89 ^ this.state.slice150;
        // slice60 takes its new value here. The block that follows builds its terms from slice6,
        // slice14, slice38 and this new slice60.
        this.state.slice138 = this.state.slice150 ^ this.state.slice138;this.state.slice138 = this.state.slice138 | this.state.slice31;this.state.slice138 = this.state.slice120 ^ this.state.slice138;this.state.slice60 = this.state.slice138 ^ this.state.slice60;
        this.state.slice138 = this.state.slice6 & this.state.slice60;this.state.slice120 = this.state.slice6 & ~this.state.slice60;this.state.slice120 = this.state.slice120 & this.state.slice14;this.state.slice120 = this.state.slice60 ^ this.state.slice120;
        // slice89 and slice150 are both set to slice6 & slice150 from the same old slice150. They
        // hold equal values until slice150 changes on the next line.
        this.state.slice111 = this.state.slice60 ^ this.state.slice111;this.state.slice150 = this.state.slice60 & ~this.state.slice38;this.state.slice89 = this.state.slice6 & this.state.slice150;this.state.slice150 = this.state.slice6 & this.state.slice150;
        this.state.slice150 = this.state.slice60 ^ this.state.slice150;this.state.slice161 = this.state.slice150 ^ this.state.slice161;this.state.slice150 = this.state.slice150 & ~this.state.slice14;this.state.slice150 = this.state.slice60 ^ this.state.slice150;
        this.state.slice141 = this.state.slice38 & ~this.state.slice60;this.state.slice155 = this.state.slice6 & this.state.slice141;this.state.slice155 = this.state.slice141 ^ this.state.slice155;this.state.slice155 = this.state.slice155 & ~this.state.slice14;
        this.state.slice141 = this.state.slice6 & this.state.slice141;this.state.slice141 = this.state.slice14 & ~this.state.slice141;this.state.slice141 = this.state.slice111 ^ this.state.slice141;this.state.slice111 = this.state.slice38 | this.state.slice60;
        this.state.slice106 = this.state.slice6 & ~this.state.slice111;this.state.slice138 = this.state.slice111 ^ this.state.slice138;this.state.slice138 = this.state.slice14 & ~this.state.slice138;this.state.slice132 = this.state.slice111 & ~this.state.slice60;
        this.state.slice132 = this.state.slice6 & ~this.state.slice132;this.state.slice132 = this.state.slice111 ^ this.state.slice132;this.state.slice111 = this.state.slice38 & this.state.slice60;this.state.slice97 = this.state.slice111 ^ this.state.slice6;
        this.state.slice97 = this.state.slice14 | this.state.slice97;this.state.slice108 = this.state.slice60 & ~this.state.slice111;this.state.slice110 = this.state.slice6 & ~this.state.slice108;this.state.slice66 = this.state.slice110 & this.state.slice14;
        this.state.slice110 = this.state.slice14 | this.state.slice110;this.state.slice110 = this.state.slice159 ^ this.state.slice110;this.state.slice108 = this.state.slice6 & ~this.state.slice108;this.state.slice108 = this.state.slice111 ^ this.state.slice108;
        this.state.slice97 = this.state.slice108 ^ this.state.slice97;this.state.slice92 = this.state.slice111 ^ this.state.slice92;this.state.slice92 = this.state.slice14 & this.state.slice92;this.state.slice92 = this.state.slice159 ^ this.state.slice92;
        // slice159 is overwritten only after both reads of its previous value on the line above.
        this.state.slice159 = this.state.slice38 ^ this.state.slice60;this.state.slice136 = this.state.slice6 & ~this.state.slice159;this.state.slice136 = this.state.slice111 ^ this.state.slice136;this.state.slice138 = this.state.slice136 ^ this.state.slice138;
        // slice91 still holds slice147 & slice39 from earlier, because no statement in between
        // writes it.
        this.state.slice159 = this.state.slice159 ^ this.state.slice6;this.state.slice66 = this.state.slice159 ^ this.state.slice66;this.state.slice157 = this.state.slice91 ^ this.state.slice157;this.state.slice157 = this.state.slice47 | this.state.slice157;
        // slice10 takes its new value here. Every read of slice10 comes later and sees the new
        // value.
        this.state.slice157 = this.state.slice109 ^ this.state.slice157;this.state.slice157 = this.state.slice157 & ~this.state.slice31;this.state.slice157 = this.state.slice145 ^ this.state.slice157;this.state.slice10 = this.state.slice157 ^ this.state.slice10;
        // slice147 still holds slice55 & slice1 here, so slice55 & ~slice147 reduces to slice55 &
        // ~slice1. With slice55 = 1100 and slice1 = 1010, both forms give 0100.
        this.state.slice147 = this.state.slice55 & ~this.state.slice147;this.state.slice147 = this.state.slice39 | this.state.slice147;this.state.slice147 = this.state.slice154 ^ this.state.slice147;this.state.slice154 = this.state.slice63 & ~this.state.slice147;
        // slice64 takes its new value here. It is read once into slice70 before being overwritten
        // as scratch in the next block.
        this.state.slice154 = this.state.slice160 ^ this.state.slice154;this.state.slice64 = this.state.slice154 ^ this.state.slice64;this.state.slice147 = this.state.slice147 & ~this.state.slice63;this.state.slice147 = this.state.slice135 ^ this.state.slice147;
        // slice8 takes its new value here. The block that follows combines it with slice32 and
        // slice24.
        this.state.slice70 = this.state.slice147 ^ this.state.slice70;this.state.slice70 = this.state.slice70 & ~this.state.slice31;this.state.slice70 = this.state.slice64 ^ this.state.slice70;this.state.slice8 = this.state.slice70 ^ this.state.slice8;
        // Several fields start from identical values in this group and are then changed separately
        // further down. slice147 and slice135 share one value; slice64, slice154 and slice157
        // share another; slice70 and slice145 share a third. Each one is a separate starting copy,
        // not an alias.
        this.state.slice70 = this.state.slice8 & ~this.state.slice32;this.state.slice64 = this.state.slice8 & this.state.slice32;this.state.slice147 = this.state.slice64 & ~this.state.slice24;this.state.slice135 = this.state.slice64 & ~this.state.slice24;
        // slice32 ^ (slice8 & ~slice32) equals slice8 | slice32. With slice8 = 1100 and slice32 =
        // 1010, the AND-NOT gives 0100 and the XOR gives 1110.
        this.state.slice154 = this.state.slice8 & this.state.slice32;this.state.slice160 = this.state.slice8 & ~this.state.slice32;this.state.slice160 = this.state.slice32 ^ this.state.slice160;this.state.slice157 = this.state.slice8 & this.state.slice32;
        // slice109 = slice9 & ~slice1 uses slice9 as it was on entry, since slice9 is updated only
        // much further down. This value is read again when slice67 is updated.
        this.state.slice145 = this.state.slice8 & ~this.state.slice32;this.state.slice109 = this.state.slice9 & ~this.state.slice1;this.state.slice126 = this.state.slice109 ^ this.state.slice126;this.state.slice126 = this.state.slice126 & ~this.state.slice63;
        // slice30 takes its new value here. The terms below combine slice0, slice30 and slice54.
        this.state.slice126 = this.state.slice121 ^ this.state.slice126;this.state.slice151 = this.state.slice126 ^ this.state.slice151;this.state.slice30 = this.state.slice151 ^ this.state.slice30;this.state.slice89 = this.state.slice30 | this.state.slice89;
        this.state.slice89 = this.state.slice120 ^ this.state.slice89;this.state.slice132 = this.state.slice30 | this.state.slice132;this.state.slice132 = this.state.slice108 ^ this.state.slice132;this.state.slice155 = this.state.slice30 | this.state.slice155;
        // slice97 is slice0 | slice30, and slice108 then becomes slice0 & ~slice30. With slice0 =
        // 1100 and slice30 = 1010, these are 1110 and 0100.
        this.state.slice155 = this.state.slice97 ^ this.state.slice155;this.state.slice143 = this.state.slice30 ^ this.state.slice143;this.state.slice97 = this.state.slice0 | this.state.slice30;this.state.slice108 = this.state.slice97 & ~this.state.slice30;
        this.state.slice120 = this.state.slice54 & ~this.state.slice108;this.state.slice120 = this.state.slice0 ^ this.state.slice120;this.state.slice151 = this.state.slice54 & ~this.state.slice97;this.state.slice151 = this.state.slice97 ^ this.state.slice151;
        // slice121 becomes slice0 & slice30. slice91, slice159 and slice136 then each start from
        // slice54 & slice121 as independent copies.
        this.state.slice126 = this.state.slice54 & ~this.state.slice97;this.state.slice121 = this.state.slice0 & this.state.slice30;this.state.slice91 = this.state.slice54 & this.state.slice121;this.state.slice91 = this.state.slice0 ^ this.state.slice91;
        // slice81 becomes slice0 & ~slice30. slice119, slice87, slice96, slice163 and finally
        // slice81 itself each start from slice54 & slice81.
        this.state.slice159 = this.state.slice54 & this.state.slice121;this.state.slice136 = this.state.slice54 & this.state.slice121;this.state.slice136 = this.state.slice30 ^ this.state.slice136;this.state.slice81 = this.state.slice0 & ~this.state.slice30;
        this.state.slice126 = this.state.slice81 ^ this.state.slice126;this.state.slice119 = this.state.slice54 & this.state.slice81;this.state.slice77 = this.state.slice81 ^ this.state.slice54;this.state.slice87 = this.state.slice54 & this.state.slice81;
        this.state.slice87 = this.state.slice30 ^ this.state.slice87;this.state.slice96 = this.state.slice54 & this.state.slice81;this.state.slice163 = this.state.slice54 & this.state.slice81;this.state.slice163 = this.state.slice121 ^ this.state.slice163;
        this.state.slice81 = this.state.slice54 & this.state.slice81;this.state.slice111 = this.state.slice111 & ~this.state.slice30;this.state.slice111 = this.state.slice106 ^ this.state.slice111;this.state.slice106 = this.state.slice54 & this.state.slice30;
        this.state.slice106 = this.state.slice121 ^ this.state.slice106;this.state.slice164 = this.state.slice30 & ~this.state.slice0;this.state.slice119 = this.state.slice164 ^ this.state.slice119;this.state.slice164 = this.state.slice54 & this.state.slice164;
        this.state.slice138 = this.state.slice30 | this.state.slice138;this.state.slice138 = this.state.slice141 ^ this.state.slice138;this.state.slice141 = this.state.slice54 & this.state.slice30;this.state.slice141 = this.state.slice0 ^ this.state.slice141;
        this.state.slice161 = this.state.slice161 & ~this.state.slice30;this.state.slice161 = this.state.slice92 ^ this.state.slice161;this.state.slice110 = this.state.slice110 & ~this.state.slice30;this.state.slice110 = this.state.slice66 ^ this.state.slice110;
        // slice66 is rebuilt as slice0 ^ slice30 only after its earlier value has been folded into
        // slice110.
        this.state.slice66 = this.state.slice0 ^ this.state.slice30;this.state.slice92 = this.state.slice54 & ~this.state.slice66;this.state.slice164 = this.state.slice66 ^ this.state.slice164;this.state.slice96 = this.state.slice66 ^ this.state.slice96;
        this.state.slice66 = this.state.slice54 & ~this.state.slice66;this.state.slice66 = this.state.slice0 ^ this.state.slice66;this.state.slice150 = this.state.slice150 & ~this.state.slice30;this.state.slice150 = this.state.slice83 ^ this.state.slice150;
        // slice109 still holds slice9 & ~slice1, because nothing writes it in between.
        this.state.slice67 = this.state.slice109 ^ this.state.slice67;this.state.slice122 = this.state.slice67 ^ this.state.slice122;this.state.slice95 = this.state.slice122 ^ this.state.slice95;this.state.slice95 = this.state.slice33 & ~this.state.slice95;
        // slice40 takes its new value here. slice95 and slice13 then start as equal copies of
        // slice24 & ~slice40, and slice122 and slice67 as equal copies of slice40 | slice24.
        this.state.slice95 = this.state.slice13 ^ this.state.slice95;this.state.slice40 = this.state.slice95 ^ this.state.slice40;this.state.slice95 = this.state.slice24 & ~this.state.slice40;this.state.slice13 = this.state.slice24 & ~this.state.slice40;
        // (slice17 | slice1) ^ slice1 reduces to slice17 & ~slice1. With slice17 = 1100 and slice1
        // = 1010, this is 1110 ^ 1010 = 0100. slice17 must be read here, before its own update
        // much further down.
        this.state.slice122 = this.state.slice40 | this.state.slice24;this.state.slice67 = this.state.slice40 | this.state.slice24;this.state.slice109 = this.state.slice17 | this.state.slice1;this.state.slice109 = this.state.slice1 ^ this.state.slice109;
        this.state.slice109 = this.state.slice109 & this.state.slice25;this.state.slice109 = this.state.slice156 ^ this.state.slice109;this.state.slice90 = this.state.slice109 ^ this.state.slice90;this.state.slice90 = this.state.slice33 & ~this.state.slice90;
        // slice12 takes its new value here. slice104, slice2 and slice139 are read with their
        // values on entry; slice2 is updated only much further down.
        this.state.slice90 = this.state.slice148 ^ this.state.slice90;this.state.slice12 = this.state.slice90 ^ this.state.slice12;this.state.slice104 = this.state.slice104 & ~this.state.slice2;this.state.slice104 = this.state.slice139 ^ this.state.slice104;
        // slice37 takes its new value here and then acts as a per-bit selector. A pair such as
        // slice68 = slice37 & slice68 followed by slice68 = slice18 ^ slice68 yields slice18 ^
        // slice68 where slice37 is 1, and slice18 where it is 0. With slice37 = 1100, slice68 =
        // 1010 and slice18 = 0110, the AND gives 1000 and the XOR gives 1110.
        this.state.slice80 = this.state.slice104 ^ this.state.slice80;this.state.slice80 = this.state.slice56 | this.state.slice80;this.state.slice80 = this.state.slice124 ^ this.state.slice80;this.state.slice37 = this.state.slice80 ^ this.state.slice37;
        // slice18 = slice37 & slice75 reads slice75 before slice75 is rewritten a few statements
        // later.
        this.state.slice68 = this.state.slice37 & this.state.slice68;this.state.slice68 = this.state.slice18 ^ this.state.slice68;this.state.slice68 = this.state.slice68 | this.state.slice61;this.state.slice18 = this.state.slice37 & this.state.slice75;
        this.state.slice18 = this.state.slice65 ^ this.state.slice18;this.state.slice18 = this.state.slice130 | this.state.slice18;this.state.slice140 = this.state.slice37 & this.state.slice140;this.state.slice140 = this.state.slice94 ^ this.state.slice140;
        this.state.slice78 = this.state.slice37 & ~this.state.slice78;this.state.slice78 = this.state.slice128 ^ this.state.slice78;this.state.slice74 = this.state.slice37 & this.state.slice74;this.state.slice74 = this.state.slice76 ^ this.state.slice74;
        // slice118 is read here, and again later as slice37 & ~slice118, before it is overwritten.
        // Both reads see its value on entry.
        this.state.slice74 = this.state.slice74 | this.state.slice61;this.state.slice76 = this.state.slice37 & ~this.state.slice118;this.state.slice76 = this.state.slice79 ^ this.state.slice76;this.state.slice18 = this.state.slice76 ^ this.state.slice18;
        this.state.slice75 = this.state.slice37 & this.state.slice75;this.state.slice75 = this.state.slice144 ^ this.state.slice75;this.state.slice75 = this.state.slice130 | this.state.slice75;this.state.slice125 = this.state.slice37 & this.state.slice125;
        this.state.slice125 = this.state.slice71 ^ this.state.slice125;this.state.slice125 = this.state.slice125 & ~this.state.slice61;this.state.slice84 = this.state.slice37 & ~this.state.slice84;this.state.slice84 = this.state.slice69 ^ this.state.slice84;
        // slice16 takes its new value here. The block that follows combines it with slice8,
        // slice32, slice24 and slice0.
        this.state.slice68 = this.state.slice84 ^ this.state.slice68;this.state.slice16 = this.state.slice68 ^ this.state.slice16;this.state.slice68 = this.state.slice32 & this.state.slice16;this.state.slice157 = this.state.slice68 ^ this.state.slice157;
        this.state.slice157 = this.state.slice24 | this.state.slice157;this.state.slice84 = this.state.slice32 & ~this.state.slice68;this.state.slice84 = this.state.slice8 & ~this.state.slice84;this.state.slice84 = this.state.slice68 ^ this.state.slice84;
        this.state.slice69 = this.state.slice8 & this.state.slice68;this.state.slice71 = this.state.slice8 & this.state.slice16;this.state.slice144 = this.state.slice71 & ~this.state.slice24;this.state.slice144 = this.state.slice160 ^ this.state.slice144;
        this.state.slice71 = this.state.slice24 | this.state.slice71;this.state.slice76 = this.state.slice32 & ~this.state.slice16;this.state.slice76 = this.state.slice76 ^ this.state.slice8;this.state.slice135 = this.state.slice76 ^ this.state.slice135;
        this.state.slice135 = this.state.slice135 & ~this.state.slice0;this.state.slice79 = this.state.slice16 & ~this.state.slice32;this.state.slice128 = this.state.slice8 & this.state.slice79;this.state.slice128 = this.state.slice68 ^ this.state.slice128;
        this.state.slice128 = this.state.slice24 | this.state.slice128;this.state.slice128 = this.state.slice84 ^ this.state.slice128;this.state.slice154 = this.state.slice79 ^ this.state.slice154;this.state.slice84 = this.state.slice154 & ~this.state.slice24;
        this.state.slice84 = this.state.slice70 ^ this.state.slice84;this.state.slice84 = this.state.slice84 & ~this.state.slice0;this.state.slice84 = this.state.slice144 ^ this.state.slice84;this.state.slice154 = this.state.slice24 & ~this.state.slice154;
        this.state.slice154 = this.state.slice70 ^ this.state.slice154;this.state.slice154 = this.state.slice0 | this.state.slice154;this.state.slice144 = this.state.slice79 & ~this.state.slice0;this.state.slice79 = this.state.slice79 | this.state.slice24;
        this.state.slice68 = this.state.slice16 | this.state.slice32;this.state.slice94 = this.state.slice68 ^ this.state.slice8;this.state.slice157 = this.state.slice94 ^ this.state.slice157;this.state.slice94 = this.state.slice68 & ~this.state.slice32;
        this.state.slice145 = this.state.slice94 ^ this.state.slice145;this.state.slice65 = this.state.slice145 | this.state.slice24;this.state.slice65 = this.state.slice64 ^ this.state.slice65;this.state.slice65 = this.state.slice65 & ~this.state.slice0;
        this.state.slice145 = this.state.slice145 | this.state.slice24;this.state.slice145 = this.state.slice76 ^ this.state.slice145;this.state.slice154 = this.state.slice145 ^ this.state.slice154;this.state.slice145 = this.state.slice8 & ~this.state.slice68;
        this.state.slice145 = this.state.slice68 ^ this.state.slice145;this.state.slice145 = this.state.slice24 & ~this.state.slice145;this.state.slice145 = this.state.slice160 ^ this.state.slice145;this.state.slice144 = this.state.slice145 ^ this.state.slice144;
        // slice145 = slice16 ^ slice32 is reused as an input term by the next several lines.
        this.state.slice145 = this.state.slice16 ^ this.state.slice32;this.state.slice160 = this.state.slice8 & this.state.slice145;this.state.slice160 = this.state.slice94 ^ this.state.slice160;this.state.slice79 = this.state.slice160 ^ this.state.slice79;
        this.state.slice79 = this.state.slice79 & ~this.state.slice0;this.state.slice79 = this.state.slice128 ^ this.state.slice79;this.state.slice71 = this.state.slice145 ^ this.state.slice71;this.state.slice135 = this.state.slice71 ^ this.state.slice135;
        this.state.slice147 = this.state.slice145 ^ this.state.slice147;this.state.slice147 = this.state.slice0 | this.state.slice147;this.state.slice147 = this.state.slice157 ^ this.state.slice147;this.state.slice69 = this.state.slice145 ^ this.state.slice69;
        this.state.slice69 = this.state.slice24 & this.state.slice69;this.state.slice69 = this.state.slice70 ^ this.state.slice69;this.state.slice65 = this.state.slice69 ^ this.state.slice65;this.state.slice115 = this.state.slice37 & this.state.slice115;
        this.state.slice115 = this.state.slice131 ^ this.state.slice115;this.state.slice75 = this.state.slice115 ^ this.state.slice75;this.state.slice118 = this.state.slice37 & ~this.state.slice118;this.state.slice118 = this.state.slice133 ^ this.state.slice118;
        this.state.slice118 = this.state.slice118 | this.state.slice130;this.state.slice107 = this.state.slice37 & ~this.state.slice107;this.state.slice107 = this.state.slice114 ^ this.state.slice107;this.state.slice107 = this.state.slice107 & ~this.state.slice61;
        // slice22 takes its new value here. It is read at once as a mask for slice111, slice89,
        // slice132 and slice161.
        this.state.slice107 = this.state.slice78 ^ this.state.slice107;this.state.slice22 = this.state.slice107 ^ this.state.slice22;this.state.slice111 = this.state.slice22 & ~this.state.slice111;this.state.slice111 = this.state.slice110 ^ this.state.slice111;
        // slice29 and slice33 take their new values here. The earlier reads of slice33 saw its
        // value on entry.
        this.state.slice29 = this.state.slice111 ^ this.state.slice29;this.state.slice89 = this.state.slice89 & this.state.slice22;this.state.slice89 = this.state.slice150 ^ this.state.slice89;this.state.slice33 = this.state.slice89 ^ this.state.slice33;
        this.state.slice132 = this.state.slice22 & ~this.state.slice132;this.state.slice132 = this.state.slice138 ^ this.state.slice132;this.state.slice51 = this.state.slice132 ^ this.state.slice51;this.state.slice161 = this.state.slice22 & ~this.state.slice161;
        // slice55 takes its new value here. Reads of slice55 above this line used its entry value;
        // reads below use the new one.
        this.state.slice161 = this.state.slice155 ^ this.state.slice161;this.state.slice55 = this.state.slice161 ^ this.state.slice55;this.state.slice117 = this.state.slice37 & ~this.state.slice117;this.state.slice117 = this.state.slice142 ^ this.state.slice117;
        // slice62 takes its new value here. Many terms below are selected by slice62 in the same
        // way as by slice37.
        this.state.slice118 = this.state.slice117 ^ this.state.slice118;this.state.slice117 = this.state.slice59 & this.state.slice118;this.state.slice117 = this.state.slice75 ^ this.state.slice117;this.state.slice62 = this.state.slice117 ^ this.state.slice62;
        this.state.slice117 = this.state.slice163 & ~this.state.slice62;this.state.slice117 = this.state.slice66 ^ this.state.slice117;this.state.slice117 = this.state.slice38 & ~this.state.slice117;this.state.slice66 = this.state.slice120 & ~this.state.slice62;
        this.state.slice66 = this.state.slice136 ^ this.state.slice66;this.state.slice97 = this.state.slice97 & ~this.state.slice62;this.state.slice97 = this.state.slice91 ^ this.state.slice97;this.state.slice97 = this.state.slice38 & ~this.state.slice97;
        this.state.slice87 = this.state.slice87 & ~this.state.slice62;this.state.slice87 = this.state.slice120 ^ this.state.slice87;this.state.slice91 = this.state.slice62 & ~this.state.slice119;this.state.slice91 = this.state.slice121 ^ this.state.slice91;
        this.state.slice151 = this.state.slice151 & ~this.state.slice62;this.state.slice151 = this.state.slice30 ^ this.state.slice151;this.state.slice97 = this.state.slice151 ^ this.state.slice97;this.state.slice97 = this.state.slice46 | this.state.slice97;
        this.state.slice151 = this.state.slice120 & ~this.state.slice62;this.state.slice151 = this.state.slice163 ^ this.state.slice151;this.state.slice151 = this.state.slice38 & this.state.slice151;this.state.slice141 = this.state.slice62 | this.state.slice141;
        // slice11 takes its new value here.
        this.state.slice141 = this.state.slice77 ^ this.state.slice141;this.state.slice151 = this.state.slice141 ^ this.state.slice151;this.state.slice97 = this.state.slice151 ^ this.state.slice97;this.state.slice11 = this.state.slice97 ^ this.state.slice11;
        // slice31 takes its new value here; earlier reads used its entry value. The following
        // terms are different combinations of slice31 and slice55. For example, slice141 = slice55
        // & ~(slice55 & slice31) is slice55 & ~slice31, the same as slice142.
        this.state.slice65 = this.state.slice65 & ~this.state.slice62;this.state.slice65 = this.state.slice154 ^ this.state.slice65;this.state.slice31 = this.state.slice65 ^ this.state.slice31;this.state.slice65 = this.state.slice31 | this.state.slice55;
        this.state.slice97 = this.state.slice65 & ~this.state.slice55;this.state.slice151 = this.state.slice55 & this.state.slice31;this.state.slice141 = this.state.slice55 & ~this.state.slice151;this.state.slice77 = this.state.slice31 & ~this.state.slice55;
        this.state.slice136 = this.state.slice31 ^ this.state.slice55;this.state.slice142 = this.state.slice55 & ~this.state.slice31;this.state.slice96 = this.state.slice96 & ~this.state.slice62;this.state.slice96 = this.state.slice108 ^ this.state.slice96;
        this.state.slice108 = this.state.slice62 | this.state.slice164;this.state.slice108 = this.state.slice126 ^ this.state.slice108;this.state.slice108 = this.state.slice38 & ~this.state.slice108;this.state.slice108 = this.state.slice87 ^ this.state.slice108;
        // slice130 is read here with its entry value. It is overwritten only much further down.
        this.state.slice84 = this.state.slice62 | this.state.slice84;this.state.slice84 = this.state.slice135 ^ this.state.slice84;this.state.slice84 = this.state.slice84 ^ this.state.slice130;this.state.slice135 = this.state.slice62 & ~this.state.slice0;
        this.state.slice135 = this.state.slice163 ^ this.state.slice135;this.state.slice135 = this.state.slice38 & this.state.slice135;this.state.slice135 = this.state.slice91 ^ this.state.slice135;this.state.slice135 = this.state.slice46 | this.state.slice135;
        // slice9 takes its new value here. Its only earlier read fed slice109.
        this.state.slice135 = this.state.slice108 ^ this.state.slice135;this.state.slice9 = this.state.slice135 ^ this.state.slice9;this.state.slice159 = this.state.slice159 & ~this.state.slice62;this.state.slice159 = this.state.slice81 ^ this.state.slice159;
        this.state.slice159 = this.state.slice38 & ~this.state.slice159;this.state.slice159 = this.state.slice66 ^ this.state.slice159;this.state.slice106 = this.state.slice62 | this.state.slice106;this.state.slice106 = this.state.slice119 ^ this.state.slice106;
        // slice27 takes its new value here.
        this.state.slice117 = this.state.slice106 ^ this.state.slice117;this.state.slice79 = this.state.slice62 & ~this.state.slice79;this.state.slice79 = this.state.slice154 ^ this.state.slice79;this.state.slice27 = this.state.slice79 ^ this.state.slice27;
        this.state.slice79 = this.state.slice0 & ~this.state.slice62;this.state.slice79 = this.state.slice143 ^ this.state.slice79;this.state.slice79 = this.state.slice38 & ~this.state.slice79;this.state.slice144 = this.state.slice144 & ~this.state.slice62;
        // slice41 takes its new value here. slice144, slice147, slice154, slice119 and slice66 all
        // become slice33 & slice41, each as its own copy. slice106 becomes slice41 ^ (slice33 &
        // ~slice41), which is slice33 | slice41.
        this.state.slice144 = this.state.slice147 ^ this.state.slice144;this.state.slice41 = this.state.slice144 ^ this.state.slice41;this.state.slice144 = this.state.slice33 & this.state.slice41;this.state.slice147 = this.state.slice33 & this.state.slice41;
        this.state.slice143 = this.state.slice33 & ~this.state.slice41;this.state.slice154 = this.state.slice33 & this.state.slice41;this.state.slice106 = this.state.slice33 & ~this.state.slice41;this.state.slice106 = this.state.slice41 ^ this.state.slice106;
        this.state.slice119 = this.state.slice33 & this.state.slice41;this.state.slice66 = this.state.slice33 & this.state.slice41;this.state.slice120 = this.state.slice62 | this.state.slice120;this.state.slice120 = this.state.slice92 ^ this.state.slice120;
        // slice61 takes its new value here. Earlier reads used its entry value.
        this.state.slice79 = this.state.slice120 ^ this.state.slice79;this.state.slice79 = this.state.slice79 & ~this.state.slice46;this.state.slice79 = this.state.slice159 ^ this.state.slice79;this.state.slice61 = this.state.slice79 ^ this.state.slice61;
        // slice79 is built from the new slice61 and the new slice31.
        this.state.slice79 = this.state.slice61 ^ this.state.slice31;this.state.slice121 = this.state.slice62 | this.state.slice121;this.state.slice121 = this.state.slice164 ^ this.state.slice121;this.state.slice121 = this.state.slice38 & ~this.state.slice121;
        this.state.slice121 = this.state.slice96 ^ this.state.slice121;this.state.slice121 = this.state.slice46 | this.state.slice121;this.state.slice121 = this.state.slice117 ^ this.state.slice121;this.state.slice121 = this.state.slice121 ^ this.state.slice59;
        // slice52 takes its new value here. The block that follows depends on slice28, slice36,
        // slice44, slice52, slice60 and slice123, with slice6 and slice123 still at their entry
        // values.
        this.state.slice118 = this.state.slice118 | this.state.slice59;this.state.slice118 = this.state.slice75 ^ this.state.slice118;this.state.slice52 = this.state.slice118 ^ this.state.slice52;this.state.slice118 = this.state.slice28 | this.state.slice52;
        this.state.slice118 = this.state.slice36 & ~this.state.slice118;this.state.slice118 = this.state.slice52 ^ this.state.slice118;this.state.slice75 = this.state.slice52 & ~this.state.slice28;this.state.slice117 = this.state.slice52 & ~this.state.slice75;
        this.state.slice96 = this.state.slice44 | this.state.slice117;this.state.slice164 = this.state.slice36 & this.state.slice75;this.state.slice164 = this.state.slice75 ^ this.state.slice164;this.state.slice152 = this.state.slice75 ^ this.state.slice152;
        this.state.slice152 = this.state.slice152 & ~this.state.slice44;this.state.slice152 = this.state.slice123 ^ this.state.slice152;this.state.slice152 = this.state.slice6 & this.state.slice152;this.state.slice159 = this.state.slice36 & this.state.slice75;
        this.state.slice129 = this.state.slice75 ^ this.state.slice129;this.state.slice152 = this.state.slice129 ^ this.state.slice152;this.state.slice152 = this.state.slice152 & ~this.state.slice60;this.state.slice129 = this.state.slice36 & ~this.state.slice52;
        this.state.slice102 = this.state.slice52 ^ this.state.slice102;this.state.slice102 = this.state.slice102 & ~this.state.slice44;this.state.slice102 = this.state.slice52 ^ this.state.slice102;this.state.slice102 = this.state.slice6 & this.state.slice102;
        this.state.slice102 = this.state.slice118 ^ this.state.slice102;this.state.slice102 = this.state.slice60 | this.state.slice102;this.state.slice118 = this.state.slice52 & ~this.state.slice44;this.state.slice118 = this.state.slice164 ^ this.state.slice118;
        this.state.slice118 = this.state.slice6 & this.state.slice118;this.state.slice118 = this.state.slice112 ^ this.state.slice118;this.state.slice118 = this.state.slice60 | this.state.slice118;this.state.slice112 = this.state.slice28 & ~this.state.slice52;
        this.state.slice120 = this.state.slice36 & ~this.state.slice112;this.state.slice120 = this.state.slice52 ^ this.state.slice120;this.state.slice120 = this.state.slice44 | this.state.slice120;this.state.slice120 = this.state.slice159 ^ this.state.slice120;
        this.state.slice120 = this.state.slice6 & this.state.slice120;this.state.slice159 = this.state.slice36 & ~this.state.slice112;this.state.slice159 = this.state.slice159 & ~this.state.slice44;this.state.slice92 = this.state.slice112 & ~this.state.slice44;
        this.state.slice112 = this.state.slice36 & this.state.slice112;this.state.slice112 = this.state.slice28 ^ this.state.slice112;this.state.slice112 = this.state.slice112 & this.state.slice44;this.state.slice112 = this.state.slice6 & ~this.state.slice112;
        this.state.slice81 = this.state.slice28 & this.state.slice52;this.state.slice135 = this.state.slice36 & this.state.slice81;this.state.slice135 = this.state.slice52 ^ this.state.slice135;this.state.slice135 = this.state.slice135 & ~this.state.slice44;
        this.state.slice135 = this.state.slice164 ^ this.state.slice135;this.state.slice135 = this.state.slice6 & ~this.state.slice135;this.state.slice81 = this.state.slice81 ^ this.state.slice36;this.state.slice81 = this.state.slice81 & this.state.slice44;
        this.state.slice81 = this.state.slice123 ^ this.state.slice81;this.state.slice81 = this.state.slice6 & this.state.slice81;this.state.slice123 = this.state.slice28 ^ this.state.slice52;this.state.slice164 = this.state.slice36 & ~this.state.slice123;
        this.state.slice164 = this.state.slice117 ^ this.state.slice164;this.state.slice96 = this.state.slice164 ^ this.state.slice96;this.state.slice81 = this.state.slice96 ^ this.state.slice81;this.state.slice96 = this.state.slice123 ^ this.state.slice36;
        // slice3 takes its new value here.
        this.state.slice164 = this.state.slice96 ^ this.state.slice44;this.state.slice112 = this.state.slice164 ^ this.state.slice112;this.state.slice102 = this.state.slice112 ^ this.state.slice102;this.state.slice3 = this.state.slice102 ^ this.state.slice3;
        this.state.slice106 = this.state.slice106 & ~this.state.slice3;this.state.slice102 = this.state.slice3 & this.state.slice33;this.state.slice129 = this.state.slice123 ^ this.state.slice129;this.state.slice159 = this.state.slice129 ^ this.state.slice159;
        // slice5 takes its new value here. slice118 is reused as slice5 ^ slice51 right after
        // being folded into slice5.
        this.state.slice135 = this.state.slice159 ^ this.state.slice135;this.state.slice118 = this.state.slice135 ^ this.state.slice118;this.state.slice5 = this.state.slice118 ^ this.state.slice5;this.state.slice118 = this.state.slice5 ^ this.state.slice51;
        // With slice135 = slice5 | slice51, both slice159 and slice129 become slice5 & ~slice51.
        // slice112 is slice5 & slice51, and slice164 on the next line is slice51 & ~slice5.
        this.state.slice135 = this.state.slice5 | this.state.slice51;this.state.slice159 = this.state.slice135 & ~this.state.slice51;this.state.slice129 = this.state.slice5 & ~this.state.slice51;this.state.slice112 = this.state.slice51 & this.state.slice5;
        this.state.slice164 = this.state.slice51 & ~this.state.slice112;this.state.slice117 = this.state.slice36 & this.state.slice123;this.state.slice117 = this.state.slice75 ^ this.state.slice117;this.state.slice92 = this.state.slice117 ^ this.state.slice92;
        this.state.slice117 = this.state.slice6 & this.state.slice92;this.state.slice117 = this.state.slice92 ^ this.state.slice117;this.state.slice117 = this.state.slice60 | this.state.slice117;this.state.slice117 = this.state.slice81 ^ this.state.slice117;
        // slice23 takes its new value here. Every later read of slice23 sees this value.
        this.state.slice23 = this.state.slice117 ^ this.state.slice23;this.state.slice79 = this.state.slice79 & ~this.state.slice23;this.state.slice117 = this.state.slice36 & ~this.state.slice123;this.state.slice117 = this.state.slice123 ^ this.state.slice117;
        this.state.slice117 = this.state.slice44 | this.state.slice117;this.state.slice117 = this.state.slice96 ^ this.state.slice117;this.state.slice120 = this.state.slice117 ^ this.state.slice120;this.state.slice152 = this.state.slice120 ^ this.state.slice152;
        // slice17 takes its new value here. Its only earlier reads are in the opening block and in
        // building slice109.
        this.state.slice17 = this.state.slice152 ^ this.state.slice17;this.state.slice127 = this.state.slice37 & ~this.state.slice127;this.state.slice127 = this.state.slice82 ^ this.state.slice127;this.state.slice125 = this.state.slice127 ^ this.state.slice125;
        // slice4 takes its new value here. The following block combines it with slice26, slice42
        // and slice58.
        this.state.slice4 = this.state.slice125 ^ this.state.slice4;this.state.slice149 = this.state.slice4 | this.state.slice149;this.state.slice149 = this.state.slice153 ^ this.state.slice149;this.state.slice149 = this.state.slice12 & ~this.state.slice149;
        this.state.slice153 = this.state.slice26 & this.state.slice4;this.state.slice125 = this.state.slice4 & ~this.state.slice153;this.state.slice127 = this.state.slice42 | this.state.slice125;this.state.slice127 = this.state.slice153 ^ this.state.slice127;
        this.state.slice82 = this.state.slice58 | this.state.slice127;this.state.slice152 = this.state.slice58 | this.state.slice125;this.state.slice73 = this.state.slice125 ^ this.state.slice73;this.state.slice125 = this.state.slice125 ^ this.state.slice42;
        this.state.slice120 = this.state.slice42 | this.state.slice153;this.state.slice120 = this.state.slice4 ^ this.state.slice120;this.state.slice99 = this.state.slice153 ^ this.state.slice99;this.state.slice99 = this.state.slice58 | this.state.slice99;
        this.state.slice99 = this.state.slice120 ^ this.state.slice99;this.state.slice120 = this.state.slice42 | this.state.slice153;this.state.slice120 = this.state.slice153 ^ this.state.slice120;this.state.slice120 = this.state.slice58 | this.state.slice120;
        this.state.slice117 = this.state.slice42 | this.state.slice153;this.state.slice96 = this.state.slice101 & this.state.slice4;this.state.slice96 = this.state.slice158 ^ this.state.slice96;this.state.slice96 = this.state.slice12 & ~this.state.slice96;
        this.state.slice123 = this.state.slice4 & ~this.state.slice42;this.state.slice81 = this.state.slice58 | this.state.slice123;this.state.slice81 = this.state.slice125 ^ this.state.slice81;this.state.slice101 = this.state.slice101 & ~this.state.slice4;
        this.state.slice101 = this.state.slice137 ^ this.state.slice101;this.state.slice149 = this.state.slice101 ^ this.state.slice149;this.state.slice158 = this.state.slice4 | this.state.slice158;this.state.slice158 = this.state.slice116 ^ this.state.slice158;
        this.state.slice116 = this.state.slice26 & ~this.state.slice4;this.state.slice103 = this.state.slice4 | this.state.slice103;this.state.slice103 = this.state.slice146 ^ this.state.slice103;this.state.slice96 = this.state.slice103 ^ this.state.slice96;
        this.state.slice134 = this.state.slice134 & this.state.slice4;this.state.slice134 = this.state.slice137 ^ this.state.slice134;this.state.slice137 = this.state.slice26 ^ this.state.slice4;this.state.slice117 = this.state.slice137 ^ this.state.slice117;
        this.state.slice117 = this.state.slice117 & ~this.state.slice58;this.state.slice103 = this.state.slice137 & ~this.state.slice42;this.state.slice101 = this.state.slice42 | this.state.slice137;this.state.slice101 = this.state.slice116 ^ this.state.slice101;
        this.state.slice72 = this.state.slice101 ^ this.state.slice72;this.state.slice101 = this.state.slice137 & ~this.state.slice42;this.state.slice101 = this.state.slice26 ^ this.state.slice101;this.state.slice98 = this.state.slice98 & ~this.state.slice4;
        this.state.slice98 = this.state.slice146 ^ this.state.slice98;this.state.slice98 = this.state.slice12 & this.state.slice98;this.state.slice98 = this.state.slice158 ^ this.state.slice98;this.state.slice158 = this.state.slice58 & ~this.state.slice98;
        // slice63 takes its new value here. All earlier reads of slice63 saw its entry value; the
        // block that later builds slice152, slice145 and slice127 reads the new one.
        this.state.slice158 = this.state.slice149 ^ this.state.slice158;this.state.slice63 = this.state.slice158 ^ this.state.slice63;this.state.slice98 = this.state.slice98 & ~this.state.slice58;this.state.slice98 = this.state.slice149 ^ this.state.slice98;
        // slice98, slice149 and slice158 start as copies of slice53 | slice29. slice158 then
        // becomes slice53 & ~slice29. With slice53 = 1100 and slice29 = 1010, this is 1110 ^ 1010
        // = 0100.
        this.state.slice53 = this.state.slice98 ^ this.state.slice53;this.state.slice98 = this.state.slice53 | this.state.slice29;this.state.slice149 = this.state.slice53 | this.state.slice29;this.state.slice158 = this.state.slice53 | this.state.slice29;
        this.state.slice158 = this.state.slice29 ^ this.state.slice158;this.state.slice146 = this.state.slice29 ^ this.state.slice53;this.state.slice100 = this.state.slice100 & ~this.state.slice4;this.state.slice100 = this.state.slice162 ^ this.state.slice100;
        this.state.slice100 = this.state.slice12 & this.state.slice100;this.state.slice100 = this.state.slice134 ^ this.state.slice100;this.state.slice134 = this.state.slice58 | this.state.slice100;this.state.slice134 = this.state.slice96 ^ this.state.slice134;
        // slice35 takes its new value here. slice134 is slice3 & ~slice35, so slice162 = slice3 &
        // ~slice134 is slice3 & slice35, the same as slice116. On the next line, slice125 is
        // slice35 & ~slice3, so slice92 = slice3 | slice125 is slice3 | slice35.
        this.state.slice35 = this.state.slice134 ^ this.state.slice35;this.state.slice134 = this.state.slice3 & ~this.state.slice35;this.state.slice162 = this.state.slice3 & ~this.state.slice134;this.state.slice116 = this.state.slice35 & this.state.slice3;
        this.state.slice125 = this.state.slice35 & ~this.state.slice3;this.state.slice92 = this.state.slice3 | this.state.slice125;this.state.slice75 = this.state.slice125 & this.state.slice11;this.state.slice108 = this.state.slice125 & this.state.slice11;
        this.state.slice91 = this.state.slice35 ^ this.state.slice3;this.state.slice163 = this.state.slice35 | this.state.slice3;this.state.slice87 = this.state.slice11 & ~this.state.slice163;this.state.slice126 = this.state.slice11 & ~this.state.slice163;
        // slice49 takes its new value here.
        this.state.slice161 = this.state.slice163 & this.state.slice11;this.state.slice100 = this.state.slice100 & this.state.slice58;this.state.slice100 = this.state.slice96 ^ this.state.slice100;this.state.slice49 = this.state.slice100 ^ this.state.slice49;
        this.state.slice100 = this.state.slice4 & ~this.state.slice42;this.state.slice100 = this.state.slice137 ^ this.state.slice100;this.state.slice120 = this.state.slice100 ^ this.state.slice120;this.state.slice100 = this.state.slice4 & ~this.state.slice26;
        this.state.slice96 = this.state.slice100 & ~this.state.slice42;this.state.slice96 = this.state.slice153 ^ this.state.slice96;this.state.slice155 = this.state.slice100 & ~this.state.slice42;this.state.slice155 = this.state.slice100 ^ this.state.slice155;
        this.state.slice117 = this.state.slice155 ^ this.state.slice117;this.state.slice100 = this.state.slice100 & ~this.state.slice42;this.state.slice100 = this.state.slice137 ^ this.state.slice100;this.state.slice82 = this.state.slice100 ^ this.state.slice82;
        this.state.slice100 = this.state.slice4 & ~this.state.slice42;this.state.slice100 = this.state.slice153 ^ this.state.slice100;this.state.slice100 = this.state.slice100 & ~this.state.slice58;this.state.slice153 = this.state.slice4 | this.state.slice26;
        this.state.slice100 = this.state.slice153 ^ this.state.slice100;this.state.slice137 = this.state.slice153 & ~this.state.slice42;this.state.slice137 = this.state.slice153 ^ this.state.slice137;this.state.slice137 = this.state.slice58 & this.state.slice137;
        this.state.slice137 = this.state.slice123 ^ this.state.slice137;this.state.slice123 = this.state.slice42 | this.state.slice153;this.state.slice123 = this.state.slice153 ^ this.state.slice123;this.state.slice155 = this.state.slice58 | this.state.slice123;
        this.state.slice155 = this.state.slice127 ^ this.state.slice155;this.state.slice152 = this.state.slice123 ^ this.state.slice152;this.state.slice127 = this.state.slice123 & this.state.slice58;this.state.slice132 = this.state.slice153 & ~this.state.slice4;
        this.state.slice85 = this.state.slice132 ^ this.state.slice85;this.state.slice127 = this.state.slice132 ^ this.state.slice127;this.state.slice132 = this.state.slice58 | this.state.slice132;this.state.slice132 = this.state.slice123 ^ this.state.slice132;
        this.state.slice103 = this.state.slice153 ^ this.state.slice103;this.state.slice103 = this.state.slice58 | this.state.slice103;this.state.slice103 = this.state.slice73 ^ this.state.slice103;this.state.slice93 = this.state.slice37 & ~this.state.slice93;
        // slice2 takes its new value here. The earlier read of slice2, when building slice104, saw
        // its entry value.
        this.state.slice93 = this.state.slice88 ^ this.state.slice93;this.state.slice74 = this.state.slice93 ^ this.state.slice74;this.state.slice2 = this.state.slice74 ^ this.state.slice2;this.state.slice74 = this.state.slice26 & ~this.state.slice2;
        this.state.slice74 = this.state.slice2 ^ this.state.slice74;this.state.slice93 = this.state.slice2 & ~this.state.slice40;this.state.slice88 = this.state.slice2 ^ this.state.slice40;this.state.slice73 = this.state.slice2 & ~this.state.slice24;
        this.state.slice153 = this.state.slice73 & ~this.state.slice40;this.state.slice122 = this.state.slice73 ^ this.state.slice122;this.state.slice122 = this.state.slice32 & ~this.state.slice122;this.state.slice73 = this.state.slice2 & ~this.state.slice10;
        this.state.slice123 = this.state.slice40 | this.state.slice2;this.state.slice138 = this.state.slice24 & this.state.slice2;this.state.slice89 = this.state.slice138 & ~this.state.slice40;this.state.slice153 = this.state.slice138 ^ this.state.slice153;
        this.state.slice153 = this.state.slice32 | this.state.slice153;this.state.slice123 = this.state.slice138 ^ this.state.slice123;this.state.slice123 = this.state.slice123 ^ this.state.slice32;this.state.slice150 = this.state.slice2 & ~this.state.slice138;
        this.state.slice111 = this.state.slice40 | this.state.slice150;this.state.slice110 = this.state.slice111 & ~this.state.slice32;this.state.slice111 = this.state.slice111 | this.state.slice32;this.state.slice93 = this.state.slice150 ^ this.state.slice93;
        this.state.slice107 = this.state.slice138 & ~this.state.slice32;this.state.slice78 = this.state.slice2 & ~this.state.slice32;this.state.slice114 = this.state.slice24 & ~this.state.slice2;this.state.slice115 = this.state.slice114 & ~this.state.slice40;
        this.state.slice131 = this.state.slice114 & ~this.state.slice40;this.state.slice131 = this.state.slice2 ^ this.state.slice131;this.state.slice131 = this.state.slice32 & this.state.slice131;this.state.slice131 = this.state.slice150 ^ this.state.slice131;
        this.state.slice95 = this.state.slice114 ^ this.state.slice95;this.state.slice95 = this.state.slice95 & ~this.state.slice32;this.state.slice114 = this.state.slice24 | this.state.slice2;this.state.slice115 = this.state.slice114 ^ this.state.slice115;
        this.state.slice78 = this.state.slice115 ^ this.state.slice78;this.state.slice115 = this.state.slice40 | this.state.slice114;this.state.slice115 = this.state.slice138 ^ this.state.slice115;this.state.slice115 = this.state.slice115 | this.state.slice32;
        this.state.slice115 = this.state.slice114 ^ this.state.slice115;this.state.slice114 = this.state.slice40 | this.state.slice114;this.state.slice122 = this.state.slice114 ^ this.state.slice122;this.state.slice107 = this.state.slice114 ^ this.state.slice107;
        this.state.slice114 = this.state.slice114 | this.state.slice32;this.state.slice138 = this.state.slice2 & ~this.state.slice40;this.state.slice69 = this.state.slice138 & ~this.state.slice32;this.state.slice69 = this.state.slice88 ^ this.state.slice69;
        this.state.slice88 = this.state.slice24 ^ this.state.slice2;this.state.slice70 = this.state.slice40 | this.state.slice88;this.state.slice70 = this.state.slice70 | this.state.slice32;this.state.slice145 = this.state.slice40 | this.state.slice88;
        this.state.slice145 = this.state.slice2 ^ this.state.slice145;this.state.slice70 = this.state.slice145 ^ this.state.slice70;this.state.slice13 = this.state.slice88 ^ this.state.slice13;this.state.slice114 = this.state.slice13 ^ this.state.slice114;
        this.state.slice13 = this.state.slice88 & ~this.state.slice40;this.state.slice13 = this.state.slice32 & this.state.slice13;this.state.slice13 = this.state.slice138 ^ this.state.slice13;this.state.slice67 = this.state.slice88 ^ this.state.slice67;
        this.state.slice95 = this.state.slice67 ^ this.state.slice95;this.state.slice89 = this.state.slice88 ^ this.state.slice89;this.state.slice153 = this.state.slice89 ^ this.state.slice153;this.state.slice88 = this.state.slice88 ^ this.state.slice40;
        // This is the only selection in the group that negates slice37, so the old slice113 is
        // kept where slice37 is 0. slice130 is overwritten here only after all of its earlier
        // reads.
        this.state.slice110 = this.state.slice88 ^ this.state.slice110;this.state.slice113 = this.state.slice113 & ~this.state.slice37;this.state.slice113 = this.state.slice133 ^ this.state.slice113;this.state.slice130 = this.state.slice113 & ~this.state.slice130;
        // slice34 takes its new value here.
        this.state.slice130 = this.state.slice140 ^ this.state.slice130;this.state.slice140 = this.state.slice59 & this.state.slice130;this.state.slice140 = this.state.slice18 ^ this.state.slice140;this.state.slice34 = this.state.slice140 ^ this.state.slice34;
        this.state.slice103 = this.state.slice34 | this.state.slice103;this.state.slice103 = this.state.slice85 ^ this.state.slice103;this.state.slice132 = this.state.slice132 & ~this.state.slice34;this.state.slice132 = this.state.slice127 ^ this.state.slice132;
        this.state.slice132 = this.state.slice50 & ~this.state.slice132;this.state.slice127 = this.state.slice26 & this.state.slice34;this.state.slice85 = this.state.slice127 & ~this.state.slice10;this.state.slice140 = this.state.slice34 | this.state.slice2;
        this.state.slice113 = this.state.slice140 | this.state.slice10;this.state.slice133 = this.state.slice140 & ~this.state.slice2;this.state.slice88 = this.state.slice26 & ~this.state.slice133;this.state.slice89 = this.state.slice26 & ~this.state.slice133;
        this.state.slice133 = this.state.slice26 & ~this.state.slice133;this.state.slice133 = this.state.slice2 ^ this.state.slice133;this.state.slice133 = this.state.slice133 & ~this.state.slice10;this.state.slice67 = this.state.slice26 & ~this.state.slice140;
        this.state.slice67 = this.state.slice10 | this.state.slice67;this.state.slice138 = this.state.slice2 & this.state.slice34;this.state.slice89 = this.state.slice138 ^ this.state.slice89;this.state.slice145 = this.state.slice89 & ~this.state.slice10;
        this.state.slice157 = this.state.slice2 & ~this.state.slice138;this.state.slice71 = this.state.slice26 & this.state.slice138;this.state.slice71 = this.state.slice138 ^ this.state.slice71;this.state.slice113 = this.state.slice71 ^ this.state.slice113;
        this.state.slice152 = this.state.slice152 & ~this.state.slice34;this.state.slice152 = this.state.slice81 ^ this.state.slice152;this.state.slice152 = this.state.slice50 & ~this.state.slice152;this.state.slice152 = this.state.slice103 ^ this.state.slice152;
        // slice47 takes its new value here. The opening block read its entry value.
        this.state.slice47 = this.state.slice152 ^ this.state.slice47;this.state.slice152 = this.state.slice47 & this.state.slice65;this.state.slice101 = this.state.slice101 & ~this.state.slice34;this.state.slice101 = this.state.slice137 ^ this.state.slice101;
        this.state.slice101 = this.state.slice50 & ~this.state.slice101;this.state.slice137 = this.state.slice34 & ~this.state.slice2;this.state.slice103 = this.state.slice26 & this.state.slice137;this.state.slice103 = this.state.slice138 ^ this.state.slice103;
        this.state.slice85 = this.state.slice103 ^ this.state.slice85;this.state.slice85 = this.state.slice86 & this.state.slice85;this.state.slice85 = this.state.slice113 ^ this.state.slice85;this.state.slice85 = this.state.slice85 & ~this.state.slice105;
        this.state.slice103 = this.state.slice86 & this.state.slice103;this.state.slice113 = this.state.slice26 & this.state.slice137;this.state.slice113 = this.state.slice140 ^ this.state.slice113;this.state.slice113 = this.state.slice113 | this.state.slice10;
        this.state.slice113 = this.state.slice74 ^ this.state.slice113;this.state.slice113 = this.state.slice86 & ~this.state.slice113;this.state.slice96 = this.state.slice34 | this.state.slice96;this.state.slice96 = this.state.slice120 ^ this.state.slice96;
        // slice21 takes its new value here. slice96 and slice101 both become slice29 & ~(slice5 ^
        // slice21). slice120 then becomes slice5 ^ (slice21 & ~slice5), which is slice5 | slice21.
        this.state.slice101 = this.state.slice96 ^ this.state.slice101;this.state.slice21 = this.state.slice101 ^ this.state.slice21;this.state.slice101 = this.state.slice5 ^ this.state.slice21;this.state.slice96 = this.state.slice29 & ~this.state.slice101;
        this.state.slice101 = this.state.slice29 & ~this.state.slice101;this.state.slice120 = this.state.slice21 & ~this.state.slice5;this.state.slice120 = this.state.slice5 ^ this.state.slice120;this.state.slice74 = this.state.slice26 & ~this.state.slice34;
        this.state.slice74 = this.state.slice138 ^ this.state.slice74;this.state.slice145 = this.state.slice74 ^ this.state.slice145;this.state.slice145 = this.state.slice86 & ~this.state.slice145;this.state.slice74 = this.state.slice26 & ~this.state.slice34;
        this.state.slice74 = this.state.slice2 ^ this.state.slice74;this.state.slice74 = this.state.slice74 & ~this.state.slice10;this.state.slice74 = this.state.slice89 ^ this.state.slice74;this.state.slice74 = this.state.slice86 & this.state.slice74;
        this.state.slice89 = this.state.slice2 & ~this.state.slice34;this.state.slice138 = this.state.slice26 & this.state.slice89;this.state.slice138 = this.state.slice34 ^ this.state.slice138;this.state.slice138 = this.state.slice138 | this.state.slice10;
        this.state.slice140 = this.state.slice89 ^ this.state.slice26;this.state.slice81 = this.state.slice10 & this.state.slice140;this.state.slice81 = this.state.slice127 ^ this.state.slice81;this.state.slice81 = this.state.slice86 & this.state.slice81;
        this.state.slice127 = this.state.slice140 & ~this.state.slice10;this.state.slice73 = this.state.slice140 ^ this.state.slice73;this.state.slice74 = this.state.slice73 ^ this.state.slice74;this.state.slice74 = this.state.slice74 & ~this.state.slice105;
        this.state.slice89 = this.state.slice26 & this.state.slice89;this.state.slice138 = this.state.slice89 ^ this.state.slice138;this.state.slice138 = this.state.slice86 & this.state.slice138;this.state.slice89 = this.state.slice34 ^ this.state.slice2;
        this.state.slice73 = this.state.slice26 & ~this.state.slice89;this.state.slice73 = this.state.slice137 ^ this.state.slice73;this.state.slice73 = this.state.slice10 & this.state.slice73;this.state.slice73 = this.state.slice71 ^ this.state.slice73;
        this.state.slice73 = this.state.slice86 & ~this.state.slice73;this.state.slice127 = this.state.slice89 ^ this.state.slice127;this.state.slice81 = this.state.slice127 ^ this.state.slice81;this.state.slice81 = this.state.slice81 | this.state.slice105;
        // slice39 takes its new value here. The block that follows reads only the new value, while
        // the opening block read the entry value.
        this.state.slice127 = this.state.slice89 ^ this.state.slice10;this.state.slice145 = this.state.slice127 ^ this.state.slice145;this.state.slice74 = this.state.slice145 ^ this.state.slice74;this.state.slice39 = this.state.slice74 ^ this.state.slice39;
        this.state.slice74 = this.state.slice39 | this.state.slice31;this.state.slice74 = this.state.slice74 & ~this.state.slice47;this.state.slice145 = this.state.slice31 & ~this.state.slice39;this.state.slice152 = this.state.slice145 ^ this.state.slice152;
        this.state.slice152 = this.state.slice63 & ~this.state.slice152;this.state.slice145 = this.state.slice39 | this.state.slice31;this.state.slice145 = this.state.slice65 ^ this.state.slice145;this.state.slice127 = this.state.slice145 & this.state.slice47;
        this.state.slice145 = this.state.slice145 & this.state.slice47;this.state.slice71 = this.state.slice39 | this.state.slice31;this.state.slice71 = this.state.slice151 ^ this.state.slice71;this.state.slice137 = this.state.slice47 & ~this.state.slice71;
        this.state.slice136 = this.state.slice39 | this.state.slice136;this.state.slice136 = this.state.slice31 ^ this.state.slice136;this.state.slice128 = this.state.slice61 & ~this.state.slice39;this.state.slice128 = this.state.slice61 ^ this.state.slice128;
        this.state.slice160 = this.state.slice128 & ~this.state.slice31;this.state.slice94 = this.state.slice128 & ~this.state.slice23;this.state.slice68 = this.state.slice65 & ~this.state.slice39;this.state.slice68 = this.state.slice97 ^ this.state.slice68;
        this.state.slice145 = this.state.slice68 ^ this.state.slice145;this.state.slice145 = this.state.slice63 & ~this.state.slice145;this.state.slice68 = this.state.slice39 | this.state.slice61;this.state.slice68 = this.state.slice61 ^ this.state.slice68;
        this.state.slice76 = this.state.slice68 & this.state.slice31;this.state.slice68 = this.state.slice68 & this.state.slice31;this.state.slice64 = this.state.slice39 | this.state.slice141;this.state.slice80 = this.state.slice47 | this.state.slice64;
        this.state.slice80 = this.state.slice71 ^ this.state.slice80;this.state.slice152 = this.state.slice80 ^ this.state.slice152;this.state.slice127 = this.state.slice64 ^ this.state.slice127;this.state.slice127 = this.state.slice63 & ~this.state.slice127;
        this.state.slice141 = this.state.slice39 | this.state.slice141;this.state.slice141 = this.state.slice65 ^ this.state.slice141;this.state.slice137 = this.state.slice141 ^ this.state.slice137;this.state.slice64 = this.state.slice31 & ~this.state.slice39;
        this.state.slice64 = this.state.slice142 ^ this.state.slice64;this.state.slice64 = this.state.slice64 & ~this.state.slice47;this.state.slice64 = this.state.slice141 ^ this.state.slice64;this.state.slice64 = this.state.slice63 & this.state.slice64;
        this.state.slice80 = this.state.slice77 & ~this.state.slice39;this.state.slice80 = this.state.slice55 ^ this.state.slice80;this.state.slice74 = this.state.slice80 ^ this.state.slice74;this.state.slice145 = this.state.slice74 ^ this.state.slice145;
        this.state.slice74 = this.state.slice77 & ~this.state.slice39;this.state.slice71 = this.state.slice39 | this.state.slice61;this.state.slice71 = this.state.slice31 & ~this.state.slice71;this.state.slice71 = this.state.slice23 | this.state.slice71;
        this.state.slice124 = this.state.slice39 | this.state.slice65;this.state.slice56 = this.state.slice39 | this.state.slice97;this.state.slice56 = this.state.slice151 ^ this.state.slice56;this.state.slice56 = this.state.slice47 & ~this.state.slice56;
        this.state.slice56 = this.state.slice124 ^ this.state.slice56;this.state.slice64 = this.state.slice56 ^ this.state.slice64;this.state.slice65 = this.state.slice65 ^ this.state.slice39;this.state.slice65 = this.state.slice65 & this.state.slice47;
        this.state.slice56 = this.state.slice39 | this.state.slice97;this.state.slice56 = this.state.slice97 ^ this.state.slice56;this.state.slice65 = this.state.slice56 ^ this.state.slice65;this.state.slice65 = this.state.slice63 & this.state.slice65;
        this.state.slice124 = this.state.slice56 & ~this.state.slice47;this.state.slice124 = this.state.slice141 ^ this.state.slice124;this.state.slice127 = this.state.slice124 ^ this.state.slice127;this.state.slice77 = this.state.slice77 & ~this.state.slice39;
        this.state.slice77 = this.state.slice151 ^ this.state.slice77;this.state.slice151 = this.state.slice47 & ~this.state.slice77;this.state.slice151 = this.state.slice136 ^ this.state.slice151;this.state.slice136 = this.state.slice39 | this.state.slice55;
        this.state.slice136 = this.state.slice47 & ~this.state.slice136;this.state.slice136 = this.state.slice80 ^ this.state.slice136;this.state.slice65 = this.state.slice136 ^ this.state.slice65;this.state.slice136 = this.state.slice39 | this.state.slice61;
        this.state.slice80 = this.state.slice47 & ~this.state.slice39;this.state.slice80 = this.state.slice74 ^ this.state.slice80;this.state.slice80 = this.state.slice63 & ~this.state.slice80;this.state.slice80 = this.state.slice151 ^ this.state.slice80;
        this.state.slice151 = this.state.slice61 ^ this.state.slice39;this.state.slice160 = this.state.slice151 ^ this.state.slice160;this.state.slice160 = this.state.slice23 | this.state.slice160;this.state.slice97 = this.state.slice97 ^ this.state.slice39;
        this.state.slice97 = this.state.slice97 & this.state.slice47;this.state.slice97 = this.state.slice56 ^ this.state.slice97;this.state.slice97 = this.state.slice63 & ~this.state.slice97;this.state.slice97 = this.state.slice137 ^ this.state.slice97;
        this.state.slice137 = this.state.slice142 ^ this.state.slice39;this.state.slice137 = this.state.slice47 & ~this.state.slice137;this.state.slice137 = this.state.slice77 ^ this.state.slice137;this.state.slice137 = this.state.slice63 & this.state.slice137;
        this.state.slice142 = this.state.slice142 & ~this.state.slice39;this.state.slice142 = this.state.slice31 ^ this.state.slice142;this.state.slice142 = this.state.slice47 & ~this.state.slice142;this.state.slice137 = this.state.slice142 ^ this.state.slice137;
        this.state.slice142 = this.state.slice61 & ~this.state.slice39;this.state.slice142 = this.state.slice31 | this.state.slice142;this.state.slice142 = this.state.slice151 ^ this.state.slice142;this.state.slice142 = this.state.slice23 | this.state.slice142;
        this.state.slice88 = this.state.slice89 ^ this.state.slice88;this.state.slice67 = this.state.slice88 ^ this.state.slice67;this.state.slice113 = this.state.slice67 ^ this.state.slice113;this.state.slice67 = this.state.slice10 & this.state.slice89;
        // slice43 takes its new value here.
        this.state.slice67 = this.state.slice140 ^ this.state.slice67;this.state.slice138 = this.state.slice67 ^ this.state.slice138;this.state.slice81 = this.state.slice138 ^ this.state.slice81;this.state.slice43 = this.state.slice81 ^ this.state.slice43;
        this.state.slice81 = this.state.slice135 & ~this.state.slice43;this.state.slice138 = this.state.slice135 & ~this.state.slice43;this.state.slice138 = this.state.slice159 ^ this.state.slice138;this.state.slice67 = this.state.slice121 & this.state.slice138;
        this.state.slice140 = this.state.slice112 & ~this.state.slice43;this.state.slice140 = this.state.slice121 & this.state.slice140;this.state.slice88 = this.state.slice129 & ~this.state.slice43;this.state.slice88 = this.state.slice164 ^ this.state.slice88;
        this.state.slice88 = this.state.slice35 & ~this.state.slice88;this.state.slice77 = this.state.slice43 | this.state.slice5;this.state.slice77 = this.state.slice51 ^ this.state.slice77;this.state.slice77 = this.state.slice121 & this.state.slice77;
        this.state.slice56 = this.state.slice5 & ~this.state.slice43;this.state.slice56 = this.state.slice51 ^ this.state.slice56;this.state.slice74 = this.state.slice5 & ~this.state.slice43;this.state.slice74 = this.state.slice135 ^ this.state.slice74;
        this.state.slice74 = this.state.slice121 & this.state.slice74;this.state.slice124 = this.state.slice5 & ~this.state.slice43;this.state.slice124 = this.state.slice159 ^ this.state.slice124;this.state.slice74 = this.state.slice124 ^ this.state.slice74;
        this.state.slice74 = this.state.slice35 & ~this.state.slice74;this.state.slice124 = this.state.slice43 | this.state.slice112;this.state.slice141 = this.state.slice121 & ~this.state.slice124;this.state.slice104 = this.state.slice129 ^ this.state.slice43;
        this.state.slice140 = this.state.slice104 ^ this.state.slice140;this.state.slice104 = this.state.slice135 & ~this.state.slice43;this.state.slice104 = this.state.slice5 ^ this.state.slice104;this.state.slice104 = this.state.slice104 | this.state.slice121;
        this.state.slice104 = this.state.slice56 ^ this.state.slice104;this.state.slice139 = this.state.slice118 ^ this.state.slice43;this.state.slice139 = this.state.slice121 & this.state.slice139;this.state.slice139 = this.state.slice81 ^ this.state.slice139;
        this.state.slice139 = this.state.slice35 & ~this.state.slice139;this.state.slice139 = this.state.slice104 ^ this.state.slice139;this.state.slice104 = this.state.slice43 | this.state.slice118;this.state.slice104 = this.state.slice121 & this.state.slice104;
        this.state.slice104 = this.state.slice138 ^ this.state.slice104;this.state.slice88 = this.state.slice104 ^ this.state.slice88;this.state.slice104 = this.state.slice5 & ~this.state.slice43;this.state.slice104 = this.state.slice118 ^ this.state.slice104;
        this.state.slice104 = this.state.slice121 & ~this.state.slice104;this.state.slice129 = this.state.slice129 & ~this.state.slice43;this.state.slice129 = this.state.slice135 ^ this.state.slice129;this.state.slice135 = this.state.slice43 | this.state.slice5;
        this.state.slice135 = this.state.slice112 ^ this.state.slice135;this.state.slice135 = this.state.slice135 | this.state.slice121;this.state.slice135 = this.state.slice124 ^ this.state.slice135;this.state.slice135 = this.state.slice35 & this.state.slice135;
        this.state.slice135 = this.state.slice140 ^ this.state.slice135;this.state.slice135 = this.state.slice27 & ~this.state.slice135;this.state.slice159 = this.state.slice43 | this.state.slice159;this.state.slice159 = this.state.slice112 ^ this.state.slice159;
        this.state.slice67 = this.state.slice159 ^ this.state.slice67;this.state.slice159 = this.state.slice164 ^ this.state.slice43;this.state.slice140 = this.state.slice121 & this.state.slice159;this.state.slice140 = this.state.slice56 ^ this.state.slice140;
        this.state.slice56 = this.state.slice159 ^ this.state.slice121;this.state.slice74 = this.state.slice56 ^ this.state.slice74;this.state.slice135 = this.state.slice74 ^ this.state.slice135;this.state.slice135 = this.state.slice135 ^ this.state.slice86;
        this.state.slice159 = this.state.slice121 & ~this.state.slice159;this.state.slice159 = this.state.slice129 ^ this.state.slice159;this.state.slice159 = this.state.slice35 & this.state.slice159;this.state.slice159 = this.state.slice164 ^ this.state.slice159;
        this.state.slice159 = this.state.slice27 & ~this.state.slice159;this.state.slice164 = this.state.slice5 & ~this.state.slice43;this.state.slice164 = this.state.slice5 ^ this.state.slice164;this.state.slice104 = this.state.slice164 ^ this.state.slice104;
        // slice46 takes its new value here. Earlier reads of slice46 saw its entry value.
        this.state.slice104 = this.state.slice35 & ~this.state.slice104;this.state.slice104 = this.state.slice67 ^ this.state.slice104;this.state.slice159 = this.state.slice104 ^ this.state.slice159;this.state.slice46 = this.state.slice159 ^ this.state.slice46;
        this.state.slice159 = this.state.slice43 | this.state.slice51;this.state.slice159 = this.state.slice112 ^ this.state.slice159;this.state.slice77 = this.state.slice159 ^ this.state.slice77;this.state.slice77 = this.state.slice35 & ~this.state.slice77;
        // slice6 takes its new value here, after every other read of slice6 in this method.
        this.state.slice77 = this.state.slice140 ^ this.state.slice77;this.state.slice77 = this.state.slice77 & this.state.slice27;this.state.slice77 = this.state.slice139 ^ this.state.slice77;this.state.slice6 = this.state.slice77 ^ this.state.slice6;
        this.state.slice77 = this.state.slice43 | this.state.slice5;this.state.slice141 = this.state.slice77 ^ this.state.slice141;this.state.slice118 = this.state.slice118 & ~this.state.slice43;this.state.slice118 = this.state.slice35 & this.state.slice118;
        // slice20 takes its new value here.
        this.state.slice118 = this.state.slice141 ^ this.state.slice118;this.state.slice118 = this.state.slice27 & this.state.slice118;this.state.slice118 = this.state.slice88 ^ this.state.slice118;this.state.slice20 = this.state.slice118 ^ this.state.slice20;
        this.state.slice89 = this.state.slice26 & this.state.slice89;this.state.slice89 = this.state.slice157 ^ this.state.slice89;this.state.slice103 = this.state.slice89 ^ this.state.slice103;this.state.slice103 = this.state.slice105 | this.state.slice103;
        // slice45 takes its new value here. slice113 becomes (slice53 | slice45 | slice29) ^
        // slice29, which equals (slice53 | slice45) & ~slice29. slice89 becomes slice53 &
        // ~slice45, and slice157 becomes slice45 & ~slice53. The method ends with these values
        // left in the state.
        this.state.slice103 = this.state.slice113 ^ this.state.slice103;this.state.slice45 = this.state.slice103 ^ this.state.slice45;this.state.slice103 = this.state.slice45 | this.state.slice29;this.state.slice113 = this.state.slice53 | this.state.slice103;
        this.state.slice113 = this.state.slice29 ^ this.state.slice113;this.state.slice89 = this.state.slice53 | this.state.slice45;this.state.slice89 = this.state.slice45 ^ this.state.slice89;this.state.slice157 = this.state.slice45 & ~this.state.slice53;
    }
}
