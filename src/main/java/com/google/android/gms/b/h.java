/*
 * One round over a state that the implementation holds; the byte arrays are passed through.
 */
package com.google.android.gms.b;

interface h {
  void ـי(byte[] input0, byte[] input1);
}
