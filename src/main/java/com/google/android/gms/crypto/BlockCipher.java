package com.google.android.gms.crypto;

/** One round over a state that the implementation holds; the byte arrays are passed through. */
interface BlockCipher {
    void process(byte[] input0, byte[] input1);
}
