package com.google.android.gms.crypto;

import java.lang.reflect.Field;

/**
 * Runs one round on a new CipherState whose words are 0, except those named as wNNN=VALUE
 * arguments, then prints all 171 words in order. A value is decimal, even with leading zeros, or
 * 0x hex of up to 64 bits as the words are printed, so printed words can be given back for a
 * second round. A bad argument exits with code 2.
 */
final class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        CipherState state = new CipherState();
        for (String arg : args) {
            int equals = arg.indexOf('=');
            try {
                Field word = CipherState.class.getDeclaredField(arg.substring(0, Math.max(equals, 0)));
                String value = arg.substring(equals + 1);
                word.setLong(state, value.startsWith("0x") ? Long.parseUnsignedLong(value.substring(2), 16)
                        : value.matches("[-+]?0\\d+") ? Long.parseLong(value) : Long.decode(value));
            } catch (NoSuchFieldException | NumberFormatException e) {
                System.err.println("not a wNNN=VALUE argument with a word of CipherState: " + arg);
                System.exit(2);
            }
        }
        BlockCipher cipher = new CipherStateBlockCipher(state);
        cipher.process(null, null);
        for (int i = 1; i <= 171; i++) {
            String name = String.format("w%03d", i);
            System.out.printf("%s=0x%016x%n", name, CipherState.class.getDeclaredField(name).getLong(state));
        }
    }
}
