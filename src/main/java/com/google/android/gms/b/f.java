/*
 * The state that j shares with its caller; ـי rewrites ﾞـ in place from ʼﹶ and ˆٴ.
 */
package com.google.android.gms.b;

final class f {
  long ﾞـ;
  long ʼﹶ;
  long ˆٴ;
}
