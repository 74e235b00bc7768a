/*
 * Checks that AndRound writes left AND right into the caller's RoundState and leaves both inputs
 * unchanged, and that Example reads leading zeros as decimal.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class AndRoundTest {
  @Test
  public void roundSetsTheCallersFirstFieldToTheAndOfTheOtherTwo() {
    RoundState state = new RoundState();
    state.result = -1L;
    state.left = 0xF0F0F0F0F0F0F0F0L;
    state.right = 0xFF00FF00FF00FF00L;
    Round round = new AndRound(state);
    round.process(null, null);
    assertEquals(0xF000F000F000F000L, state.result);
    assertEquals(0xF0F0F0F0F0F0F0F0L, state.left);
    assertEquals(0xFF00FF00FF00FF00L, state.right);
  }

  @Test
  public void exampleReadsLeadingZerosAsDecimal() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      System.setOut(new PrintStream(printed, true));
      // "010" is decimal 10, binary 1010, and 10 AND 3 is 2; read as octal it would be 8, and 8
      // AND 3 would print 0.
      Example.main(new String[] {"010", "3"});
    } finally {
      System.setOut(out);
    }
    assertEquals("2", printed.toString().trim());
  }
}
