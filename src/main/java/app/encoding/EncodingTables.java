/*
 * Static lookup tables for the encoder, plus a holder for the input bytes. In
 * latchTable[from][to], the high 16 bits are a bit count and the low 16 bits are the code to emit.
 * charIndexes maps each byte value to its code in each of the five modes. transitions holds shift
 * codes, with -1 where no shift exists. pruneStates reduces a list of candidate states to those
 * that no other kept state dominates.
 */
package app.encoding;

import strings.StringDecoder;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public final class EncodingTables {
    public static final String[] modeNames = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    /**
     * Example: row 0, column 4 is 656318, which is 10 bits of code 958. The diagonal is 0, so
     * staying in a mode costs nothing.
     */
    public static final int[][] latchTable = {
            {0, 327708, 327710, 327709, 656318},
            {590318, 0, 327710, 327709, 656318},
            {262158, 590300, 0, 590301, 932798},
            {327709, 327708, 656318, 0, 327710},
            {327711, 656380, 656382, 656381, 0},
    };
    public static final int[][] charIndexes;
    public static final int[][] transitions;

    static {
        // Five modes by 256 byte values, with unlisted entries left at 0.
        charIndexes = (int[][]) Array.newInstance(int.class, new int[]{5, 256});
        // 每种模式下字符到编码值的映射（前三种为大写、小写、数字）
        int[] table = charIndexes[0];
        table[32] = 1;
        for (int i = 65; i <= 90; i++) {
            // Byte 65 maps to 2 and byte 90 to 27. Space maps to 1 in each of the first three
            // modes.
            table[i] = (i - 65) + 2;
        }
        table = charIndexes[1];
        table[32] = 1;
        for (int i = 97; i <= 122; i++) {
            table[i] = (i - 97) + 2;
        }
        table = charIndexes[2];
        //空格
        table[32] = 1;
        for (int index = 48; index <= 57; index++) {
            table[index] = (index - 48) + 2;
        }
        //table[数字] :  "," -> 12    "." ->   13
        table[44] = 12;
        table[46] = 13;
        // In mode 3, each listed byte value gets its position in the array as its code, so
        // numbers[i] maps to i.
        int[] numbers = {0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127};
        for (int i = 0; i < 28; i++) {
            charIndexes[3][numbers[i]] = i;
        }
        // In mode 4, positions holding 0 are skipped. Value 39 appears at positions 7 and 12, and
        // the later write leaves it mapped to 12.
        int[] letters = {0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125};
        for (int i = 0; i < 31; i++) {
            if (letters[i] > 0) {
                charIndexes[4][letters[i]] = i;
            }
        }
        // Everything starts at -1. Then rows 0 to 3 get 0 in column 4, row 1 gets 28 in column 0,
        // and row 2 gets 15 in column 0.
        transitions = (int[][]) Array.newInstance(int.class, new int[]{6, 6});
        int length = transitions.length;
        for (int i = 0; i < length; i++) {
            Arrays.fill(transitions[i], -1);
        }

        int[] row = transitions[0];
        row[4] = 0;
        row = transitions[1];
        row[4] = 0;
        row[0] = 28;
        row = transitions[3];
        row[4] = 0;
        row = transitions[2];
        row[4] = 0;
        row[0] = 15;
    }

    public final byte[] data;

    public EncodingTables(byte[] bytes) {
        this.data = bytes;
    }

    /**
     * Each incoming state is checked against the kept states. It is dropped as soon as a kept
     * state dominates it; otherwise it removes every kept state it dominates and is appended.
     * Between equal-cost states the earlier one survives, so input order matters.
     */
    public static LinkedList pruneStates(LinkedList encodingStates) {
        LinkedList result = new LinkedList();
        Iterator stateIterator = encodingStates.iterator();
        while (stateIterator.hasNext()) {
            Object next = stateIterator.next();
            EncodingState encodingState = (EncodingState) next;
            Iterator resultIterator = result.iterator();
            boolean addCurrent = true;
            while (true) {
                if (!resultIterator.hasNext()) {
                    break;
                }
                EncodingState keptState = (EncodingState) resultIterator.next();
                if (keptState.dominates(encodingState)) {
                    addCurrent = false;
                    break;
                } else if (encodingState.dominates(keptState)) {
                    resultIterator.remove();
                }
            }
            if (addCurrent) {
                result.add(encodingState);
            }
        }
        return result;
    }
}
