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

    public static final int[][] emptyTable = new int[][]{};
    public static final int[][] charIndexes;
    public static final int[][] transitions;

    static {
        charIndexes = (int[][]) Array.newInstance(int.class, new int[]{5, 256});
        // 每种模式下字符到编码值的映射（前三种为大写、小写、数字）
        int[] table = charIndexes[0];
        table[32] = 1;
        for (int i = 65; i <= 90; i++) {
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
        int[] numbers = {};
        for (int i = 0; i < 28; i++) {
            charIndexes[3][numbers[i]] = i;
        }
        int[] letters = {};
        for (int i = 0; i < 31; i++) {
            if (letters[i] > 0) {
                charIndexes[4][letters[i]] = i;
            }
        }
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
