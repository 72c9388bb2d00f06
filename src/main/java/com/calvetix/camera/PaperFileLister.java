/*
 * Lists the asset folder paper and orders the names by the digits they contain, then
 * alphabetically when two names have the same number.
 */
package com.calvetix.camera;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * assets/paper/ 下的相纸文件名，按名字里的数字排序（photographic_paper_2 在 photographic_paper_10 前）。
 */
public class PaperFileLister {
    public static List<String> getPaperFileNames(Context context) {
        List<String> names = new ArrayList<>();
        // If listing fails, the error is printed and the returned list is empty.
        try {
            names.addAll(Arrays.asList(context.getAssets().list("paper")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        names.sort(Comparator.comparingLong(PaperFileLister::number).thenComparing(Comparator.naturalOrder()));
        return names;
    }

    private static long number(String name) {
        // All digits are joined, so "a1_b2" gives 12; a name without digits counts as 0 and sorts
        // first.
        String digits = name.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
