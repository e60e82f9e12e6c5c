/*
 * Splits strings into one-character strings, either as a list or as a map keyed by running
 * position. getLetterMap numbers the letters of both its strings in one sequence, using
 * putLetter's returned counter to continue the keys.
 */
package com.obsaren.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringUtil {
    /**
     * Each element is one char, so "cat" gives ["c", "a", "t"] and an empty string gives an empty
     * list.
     */
    public static List<String> split(String inputString) {
        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < inputString.length(); i++) {
            String splitString = inputString.substring(i, i + 1);
            arrayList.add(splitString);
        }
        return arrayList;

    }

    /**
     * Keys run on from the first string into the second: ("cat", "xy") gives "0"→c, "1"→a, "2"→t,
     * "3"→x, "4"→y.
     */
    public static Map<String, String> getLetterMap(String inputString, String randomLetters) {
        Map<String, String> letterMap = new HashMap<>();
        int mapKey = 0;
        mapKey = putLetter(inputString, letterMap, mapKey);
        putLetter(randomLetters, letterMap, mapKey);
        return letterMap;
    }

    /**
     * Returns the next unused key so that a following call continues the numbering instead of
     * overwriting earlier entries.
     */
    private static int putLetter(String inputString, Map<String, String> letterMap, int mapKey) {
        for (int i = 0; i < inputString.length(); i++) {
            String splitString = inputString.substring(i, i + 1);
            letterMap.put("" + mapKey, splitString);
            ++mapKey;
        }
        return mapKey;
    }
}
