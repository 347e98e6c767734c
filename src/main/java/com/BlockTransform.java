package com;

/**
 * One step of the bitsliced network: rewrites the words of the CipherState that its implementation
 * was built with.
 */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
