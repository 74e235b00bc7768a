package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class jTest {
  @Test
  public void roundSetsTheCallersFirstFieldToTheAndOfTheOtherTwo() {
    f state = new f();
    state.ﾞـ = -1L;
    state.ʼﹶ = 0xF0F0F0F0F0F0F0F0L;
    state.ˆٴ = 0xFF00FF00FF00FF00L;
    h round = new j(state);
    round.ـי(null, null);
    assertEquals(0xF000F000F000F000L, state.ﾞـ);
    assertEquals(0xF0F0F0F0F0F0F0F0L, state.ʼﹶ);
    assertEquals(0xFF00FF00FF00FF00L, state.ˆٴ);
  }

  @Test
  public void exampleReadsLeadingZerosAsDecimal() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      System.setOut(new PrintStream(printed, true));
      Example.main(new String[] {"010", "3"});
    } finally {
      System.setOut(out);
    }
    assertEquals("2", printed.toString().trim());
  }
}
