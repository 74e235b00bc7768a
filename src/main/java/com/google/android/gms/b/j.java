/*
 * Stores a shared f; each ـי call overwrites its ﾞـ field with the bitwise AND of ʼﹶ and ˆٴ.
 */
package com.google.android.gms.b;

final class j implements h {
  final f ـي;

  j(f state) {
    ـي = state;
  }

  // One bit-sliced mixing round over the shared state fields; the byte arrays are not read here.
  @Override
  public void ـי(byte[] input0, byte[] input1) {
    ـي.ﾞـ = ـي.ʼﹶ & ـي.ˆٴ;
  }
}
