/*
 * Runs one round on a new f with ʼﹶ = A and ˆٴ = B, then prints ﾞـ in decimal.
 */
package com.google.android.gms.b;

final class Example {
  public static void main(String[] args) {
    f state = new f();
    try {
      if (args.length != 2) {
        throw new NumberFormatException();
      }
      state.ʼﹶ = parse(args[0]);
      state.ˆٴ = parse(args[1]);
    } catch (NumberFormatException e) {
      System.err.println("usage: java -cp target/classes com.google.android.gms.b.Example A B");
      System.exit(2);
    }
    h round = new j(state);
    round.ـי(null, null);
    System.out.println(state.ﾞـ);
  }

  // Leading zeros stay decimal, where Long.decode would read octal.
  static long parse(String value) {
    return value.matches("[-+]?0\\d+") ? Long.parseLong(value) : Long.decode(value);
  }
}
