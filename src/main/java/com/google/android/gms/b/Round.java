/*
 * One round over a state that the implementation holds; the byte arrays are passed through.
 */
package com.google.android.gms.b;

interface Round {
  void process(byte[] input0, byte[] input1);
}
