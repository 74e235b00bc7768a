/*
 * The state that AndRound shares with its caller; process rewrites result in place from left and
 * right.
 */
package com.google.android.gms.b;

final class RoundState {
  long result;
  long left;
  long right;
}
