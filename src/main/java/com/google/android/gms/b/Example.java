/*
 * Runs one round on a new RoundState with left = A and right = B, then prints result in decimal.
 */
package com.google.android.gms.b;

final class Example {
  public static void main(String[] args) {
    RoundState state = new RoundState();
    try {
      if (args.length != 2) {
        throw new NumberFormatException();
      }
      state.left = parse(args[0]);
      state.right = parse(args[1]);
    } catch (NumberFormatException e) {
      System.err.println("usage: java -cp target/classes com.google.android.gms.b.Example A B");
      System.exit(2);
    }
    Round round = new AndRound(state);
    round.process(null, null);
    System.out.println(state.result);
  }

  // Leading zeros stay decimal, where Long.decode would read octal.
  static long parse(String value) {
    return value.matches("[-+]?0\\d+") ? Long.parseLong(value) : Long.decode(value);
  }
}
