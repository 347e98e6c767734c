package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class BlockTransformTest {
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    @Parameterized.Parameters(name = "{0}")
    public static Collection<Object[]> transforms() {
        return Arrays.asList(new Object[][]{{BitslicePermutation.class}, {BitsliceSubstitution.class},
                {BitslicedSbox.class}, {BlockStateUpdater.class}, {SerpentRound.class}, {StatePermutation.class}});
    }

    private final Class<? extends BlockTransform> type;

    public BlockTransformTest(Class<? extends BlockTransform> type) {
        this.type = type;
    }

    private long[] run(long[] words) throws Exception {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i]);
        }
        type.getDeclaredConstructor(CipherState.class).newInstance(state).process(null, null);
        long[] out = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            out[i] = WORDS[i].getLong(state);
        }
        return out;
    }

    @Test
    public void changesTheStateLaneByLane() throws Exception {
        Random random = new Random(7);
        long[] a = new long[WORDS.length];
        long[] b = new long[WORDS.length];
        long[] mixed = new long[WORDS.length];
        long mask = random.nextLong();
        for (int i = 0; i < WORDS.length; i++) {
            a[i] = random.nextLong();
            b[i] = random.nextLong();
            mixed[i] = (a[i] & mask) | (b[i] & ~mask);
        }
        long[] resultA = run(a);
        long[] resultB = run(b);
        long[] resultMixed = run(mixed);
        assertNotEquals(Arrays.toString(a), Arrays.toString(resultA));
        for (int i = 0; i < WORDS.length; i++) {
            assertEquals(WORDS[i].getName(), (resultA[i] & mask) | (resultB[i] & ~mask), resultMixed[i]);
        }
    }
}
