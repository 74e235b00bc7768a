/*
 * Stores a shared RoundState; each process call overwrites its result field with the bitwise AND
 * of left and right.
 */
package com.google.android.gms.b;

final class AndRound implements Round {
  final RoundState roundState;

  AndRound(RoundState state) {
    roundState = state;
  }

  // One bit-sliced mixing round over the shared state fields; the byte arrays are not read here.
  @Override
  public void process(byte[] input0, byte[] input1) {
    roundState.result = roundState.left & roundState.right;
  }
}
