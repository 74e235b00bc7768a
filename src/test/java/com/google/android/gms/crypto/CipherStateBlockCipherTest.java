/*
 * Checks CipherStateBlockCipher against a fixed known-answer table, a bit-independence property
 * and a null-state case, and checks that the crypto Example parses decimal and hex words alike.
 * Each state is built by filled, which writes all 171 words w001 to w171 by reflection, and each
 * cipher works on the caller's state object, so results are read back from that same object.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import org.junit.Test;

public class CipherStateBlockCipherTest {
    // Taken once from the first commit's process, for words set by filled(0).
    private static final long[] EXPECTED = {
        0x8c0503fd05d041e4L, 0x105680010ec92801L, 0x78ffe7e7fc01f000L,
        0x78dde6e5fd29f054L, 0x9040464410251146L, 0x70c3e079c909b1faL,
        0x0a3000c400448808L, 0x4400000042100820L, 0x7d3adc354ab1c762L,
        0x40550008166318e0L, 0x860022006104810eL, 0x34df6c70d4b999e8L,
        0x432831c000440874L, 0xa708a824f612c926L, 0x507780a0027360e1L,
        0xdb87c06a4e94f2fbL, 0x52b65db478d104bdL, 0x1fe68f0af33cb97aL,
        0xbe1e08c47287358fL, 0xebdf9a7a9dcff9b7L, 0x23121a080c82c905L,
        0xa1d21a08080aa805L, 0x77caf80185eb3e47L, 0xac8743fdcdd1e1e6L,
        0x9fd6ff15efcdaf1fL, 0x8219851ac4a112d0L, 0x00c5204094081888L,
        0x23121a080c82c905L, 0x4813d47e49f4e58fL, 0x05b5dc95acc73e9bL,
        0x341a4c3040b18160L, 0xc03971f5258326a5L, 0x0021c50082000000L,
        0xe8a8a09309721054L, 0xebdf9a7a9dcff9b7L, 0xa5e37a6c0eb2d174L,
        0xde0497cf65c3ef09L, 0x105680010ec92801L, 0x00010038010001c0L,
        0xebfbdf5a9fcff935L, 0xfa9df5f3f77fd9feL, 0x60b4189dfba59fe3L,
        0x341a4c3040b18160L, 0x889b9e7e4025e4c7L, 0xd3c9b2f114259edfL,
        0x23f741b005392c10L, 0x77f3f77ffd69f3feL, 0xaa66d2c7ddf743f0L,
        0x489e4c815d41c005L, 0x19568611aecd2f15L, 0xd1038b09f8aa32e9L,
        0x47d5720cb7639ae2L, 0x0049503840002101L, 0x8e3201c400548d88L,
        0x8f34178634f04204L, 0x4812d43448b0c502L, 0x0401037d054041e4L,
        0x868079044100800aL, 0x8f807f14e104871eL, 0x492090050a004602L,
        0x2e12037aad702180L, 0x516f7aecd40a0d16L, 0xefa6f4a65354892bL,
        0x4fa304d148eed82aL, 0x2c05eb41fdc9a1d5L, 0xca4d61d2d133fd6aL,
        0x10d2550e073424f2L, 0xe646da19537844f2L, 0xd845a0f9019811f8L,
        0x90db8f78ae2ea5bdL, 0x23b25402f821a202L, 0x37ca57dd3eb514f6L,
        0x7de9b17ffa7df5edL, 0x0012000200400200L, 0x535b35a9ba013f76L,
        0x2e10035aad702080L, 0x083504e5680485a8L, 0xdff7ffb4e377e7ffL,
        0xe4cbec12221a25a1L, 0x09000610a0040714L, 0xca4825e4054def9bL,
        0xdb75b4ba31b813d8L, 0x39eeb29186eb5ec7L, 0xeb819c7cb95f8a13L,
        0x0041403040400300L, 0xdc40c6445235ddeeL, 0xc4da5e0a42502b23L,
        0x6311d7c3c19aa738L, 0x0149517d40e5234dL, 0x21121a0808028805L,
        0xebdf9a7a9dcff9b7L, 0xa988001a00c8e805L, 0x10c4c524877645f2L,
        0xebfbdf5a9fcff935L, 0xc8c80052114d3030L, 0xc8e9c552934d3030L,
        0x5400004452351864L, 0x08008e0000408000L, 0x0000004100000020L,
        0xf07469d2c4823986L, 0x0a00002000000010L, 0xf6ede623fc5d7d88L,
        0xfa746ffef4c2fd97L, 0x6fa8b9896e9aecb9L, 0x0ae01e2d32f4e471L,
        0x232021812c8a0010L, 0xe4cbed12221a25a1L, 0xbf675a41b36c58dcL,
        0xb8adbc8980492d86L, 0x8968e9a598366fadL, 0xd78c6818d1132bb5L,
        0x1c09d76a7432516eL, 0xfcc6e3c5ccd9f03eL, 0xfefdeef7ff77fdfdL,
        0x766060c47e7f1b7cL, 0x0400030404404004L, 0x436c31f08044097cL,
        0xed921b80ac5531aeL, 0x24824304cc41e006L, 0x868079044100800aL,
        0x332021c53caf1054L, 0x01cfb61d3ef5dd6fL, 0x9429df465426f547L,
        0x1d2d6e8116925791L, 0xf8c7e0f9c999b1faL, 0xdf4de94ca6a91256L,
        0x8321e657cbb8da6eL, 0x821d859ac4a532d0L, 0x31b0972be59e63b5L,
        0x582bd032a3d302aaL, 0x00000912020a0021L, 0x949ac3a5a267fad4L,
        0xb1f3db08ea0aac87L, 0xe1d6f2eb4b1bcd00L, 0x8a1baf5fd7ab1bd2L,
        0x1b32331b1fcdb82aL, 0xabb024451edc673dL, 0x49e79dfe9e26e352L,
        0x772021c57ebf1874L, 0x23b3543af921a3c2L, 0x7dfffc75deb9dfeaL,
        0x9927800fa3947ea9L, 0x73f3f43af929b3daL, 0x9d69db6b3505d785L,
        0xafb65786fcf1e206L, 0x8dd7441dfcb73ffdL, 0x20824000c801a002L,
        0x78125f3d970fbc24L, 0x0330144330200220L, 0x73f2f402f829b21aL,
        0x0088180800002001L, 0xdfa7c26a4eb5f3ffL, 0xbc89647de80dac20L,
        0x96d6f9054fc9a80bL, 0x9257ebf6256e40f9L, 0x42579a609d0711b2L,
        0xd677a2a06377e1efL, 0x0543d40428660253L, 0x8e1221c40054ad88L,
        0x20824041c801a022L, 0x80e38da90dd80935L, 0x2333df088e82c905L,
        0x8858f8d06f4290a2L, 0x8b3514fb31b003e0L, 0x4b7cbff08044897cL,
        0xebda1a5a1dcff935L, 0x7dfffc75deb9dfeaL, 0x5770b7473468523cL,
        0xb3e87fcd3caf3157L, 0x10d6d52e877665f2L, 0x8af692f46758cf8cL
    };

    /**
     * Maps 1 to 171 onto the zero-padded names w001 to w171; a name with no matching field throws
     * NoSuchFieldException.
     */
    private static Field word(int i) throws NoSuchFieldException {
        return CipherState.class.getDeclaredField(String.format("w%03d", i));
    }

    private static CipherState filled(long flip) throws ReflectiveOperationException {
        CipherState state = new CipherState();
        for (int i = 1; i <= 171; i++) {
            // Multiplication binds before XOR, so each word is i times the constant, wrapped
            // modulo 2^64, with flip XORed in afterwards; the int i is widened to long by the long
            // constant. With flip = 1L << bit, only that one bit differs from the matching
            // filled(0) word.
            word(i).setLong(state, i * 0x9E3779B97F4A7C15L ^ flip);
        }
        return state;
    }

    @Test
    public void processRewritesTheCallersStateToTheKnownAnswer() throws ReflectiveOperationException {
        CipherState state = filled(0);
        BlockCipher cipher = new CipherStateBlockCipher(state);
        cipher.process(null, null);
        // EXPECTED is zero-based, so word i is compared with EXPECTED[i - 1], and the message
        // names the word that differs.
        for (int i = 1; i <= 171; i++) {
            assertEquals("w" + i, EXPECTED[i - 1], word(i).getLong(state));
        }
    }

    @Test
    public void eachResultBitDependsOnlyOnTheSameBitOfTheWords() throws ReflectiveOperationException {
        // For each bit, two fresh states differ only in that bit of every word, and each goes
        // through its own cipher, since a cipher works on the state it was built with.
        for (int bit = 0; bit < 64; bit++) {
            CipherState plain = filled(0);
            CipherState flipped = filled(1L << bit);
            new CipherStateBlockCipher(plain).process(null, null);
            new CipherStateBlockCipher(flipped).process(null, null);
            for (int i = 1; i <= 171; i++) {
                long difference = word(i).getLong(plain) ^ word(i).getLong(flipped);
                // The mask clears the flipped bit itself, so the difference may be 0 or 1L << bit,
                // but any other set bit fails; for bit 3, a difference of 0x8 passes and 0x18
                // fails.
                assertEquals("w" + i + " bit " + bit, 0, difference & ~(1L << bit));
            }
        }
    }

    @Test
    public void nullStateIsTakenAndFailsAtProcess() {
        // The constructor takes null without throwing; the NullPointerException appears only when
        // process reaches the state.
        BlockCipher cipher = new CipherStateBlockCipher(null);
        assertThrows(NullPointerException.class, () -> cipher.process(null, null));
    }

    @Test
    public void exampleReadsLeadingZerosAsDecimalAndTakesBackTheHexItPrints() throws ReflectiveOperationException {
        // System.out is saved and restored in finally, so later output goes back to the console
        // even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream decimal = new ByteArrayOutputStream();
        ByteArrayOutputStream other = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(decimal, true));
            Example.main(new String[] {"w046=12", "w049=10", "w001=-1"});
            System.setOut(new PrintStream(other, true));
            // Each value here reaches the same word as in the first run by another path: "012"
            // matches the leading-zero pattern and is read as decimal 12, where Long.decode would
            // give 10; the 0x value parses as 10; and sixteen f digits parse unsigned to the
            // 64-bit pattern of -1, which Long.decode would reject as out of range.
            Example.main(new String[] {"w046=012", "w049=0x000000000000000a", "w001=0xffffffffffffffff"});
        } finally {
            System.setOut(out);
        }
        // Equal printed text means all 171 printed words match, so both argument forms set the
        // same words.
        assertEquals(decimal.toString(), other.toString());
    }
}
