/*
 * Supplies the built-in filter catalogue as lists of FilterEntity objects built from drawable
 * resource IDs, grouped under eight fixed category labels. getFilters returns one category's
 * entries, or the concatenation of every category when given an empty label, and getCategories
 * exposes the label order that the combined list follows. Every call builds a new list with new
 * entities, so callers may modify a result without affecting later calls.
 */
package com.calvetix.camera;

import android.text.TextUtils;

import com.valsavia.retrocamera.entity.FilterEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterProvider {
    /**
     * Order matters: getCategories returns these labels in this order, and the combined list from
     * getFilters concatenates categories in the same sequence. The switch in getFilters needs a
     * case matching each label exactly, or that category yields nothing.
     */
    public static final String[] CATEGORIES = {"复古", "人像", "风景", "天空", "建筑", "美食", "艺术", "其他"};

    /**
     * Returns a fresh ArrayList on every call; null or empty input selects every category, and a
     * label matching no case returns an empty list rather than null.
     */
    public static List<FilterEntity> getFilters(String category) {
        List<FilterEntity> filters = new ArrayList<>();
        if (TextUtils.isEmpty(category)) {
            // Mapping empty input to the sentinel "ALL" keeps null away from the switch, since
            // switching on a null String throws NullPointerException.
            category = "ALL";
        }
        switch (category) {
            // Each block adds entries in display order, and in every block but the last only the
            // second entry passes true as the third argument; this one yields 8 entries with index
            // 1 flagged.
            case "复古":
                filters.add(new FilterEntity(R.drawable.l9, R.drawable.o2, false));
                filters.add(new FilterEntity(R.drawable.l2, R.drawable.oo, true));
                filters.add(new FilterEntity(R.drawable.l3, R.drawable.op, false));
                filters.add(new FilterEntity(R.drawable.l4, R.drawable.nt, false));
                filters.add(new FilterEntity(R.drawable.l5, R.drawable.or, false));
                filters.add(new FilterEntity(R.drawable.l6, R.drawable.oc, false));
                filters.add(new FilterEntity(R.drawable.l7, R.drawable.nu, false));
                filters.add(new FilterEntity(R.drawable.l8, R.drawable.ot, false));
                break;
            // Largest block: 12 entries, again with only the second flagged.
            case "人像":
                filters.add(new FilterEntity(R.drawable.mc, R.drawable.nv, false));
                filters.add(new FilterEntity(R.drawable.m_, R.drawable.on, true));
                filters.add(new FilterEntity(R.drawable.md, R.drawable.o3, false));
                filters.add(new FilterEntity(R.drawable.me, R.drawable.o8, false));
                filters.add(new FilterEntity(R.drawable.mf, R.drawable.o6, false));
                filters.add(new FilterEntity(R.drawable.mg, R.drawable.o7, false));
                // The second resource can repeat across categories: nt also appears in the 复古 and
                // 建筑 blocks, so it cannot serve as a unique key for an entry.
                filters.add(new FilterEntity(R.drawable.mh, R.drawable.nt, false));
                filters.add(new FilterEntity(R.drawable.mi, R.drawable.ny, false));
                filters.add(new FilterEntity(R.drawable.mj, R.drawable.of, false));
                filters.add(new FilterEntity(R.drawable.mk, R.drawable.oa, false));
                filters.add(new FilterEntity(R.drawable.ma, R.drawable.nu, false));
                filters.add(new FilterEntity(R.drawable.mb, R.drawable.nz, false));
                break;
            case "风景":
                filters.add(new FilterEntity(R.drawable.l_, R.drawable.p7, false));
                filters.add(new FilterEntity(R.drawable.lc, R.drawable.pb, true));
                filters.add(new FilterEntity(R.drawable.ld, R.drawable.pc, false));
                filters.add(new FilterEntity(R.drawable.le, R.drawable.pd, false));
                filters.add(new FilterEntity(R.drawable.lf, R.drawable.pe, false));
                filters.add(new FilterEntity(R.drawable.lg, R.drawable.pf, false));
                filters.add(new FilterEntity(R.drawable.lh, R.drawable.p8, false));
                filters.add(new FilterEntity(R.drawable.li, R.drawable.p9, false));
                filters.add(new FilterEntity(R.drawable.la, R.drawable.p_, false));
                filters.add(new FilterEntity(R.drawable.lb, R.drawable.pa, false));
                break;
            case "天空":
                filters.add(new FilterEntity(R.drawable.mm, R.drawable.o9, false));
                filters.add(new FilterEntity(R.drawable.ml, R.drawable.og, true));
                filters.add(new FilterEntity(R.drawable.mn, R.drawable.o1, false));
                filters.add(new FilterEntity(R.drawable.mo, R.drawable.o4, false));
                filters.add(new FilterEntity(R.drawable.mp, R.drawable.o7, false));
                filters.add(new FilterEntity(R.drawable.mq, R.drawable.oj, false));
                filters.add(new FilterEntity(R.drawable.mr, R.drawable.oh, false));
                filters.add(new FilterEntity(R.drawable.ms, R.drawable.od, false));
                filters.add(new FilterEntity(R.drawable.mt, R.drawable.ob, false));
                filters.add(new FilterEntity(R.drawable.mu, R.drawable.o6, false));
                break;
            case "建筑":
                filters.add(new FilterEntity(R.drawable.lk, R.drawable.nt, false));
                filters.add(new FilterEntity(R.drawable.lj, R.drawable.om, true));
                filters.add(new FilterEntity(R.drawable.ll, R.drawable.ns, false));
                filters.add(new FilterEntity(R.drawable.lm, R.drawable.oq, false));
                filters.add(new FilterEntity(R.drawable.ln, R.drawable.o0, false));
                filters.add(new FilterEntity(R.drawable.lo, R.drawable.o1, false));
                filters.add(new FilterEntity(R.drawable.lp, R.drawable.od, false));
                filters.add(new FilterEntity(R.drawable.lq, R.drawable.oe, false));
                filters.add(new FilterEntity(R.drawable.lr, R.drawable.oi, false));
                filters.add(new FilterEntity(R.drawable.ls, R.drawable.ol, false));
                break;
            case "美食":
                filters.add(new FilterEntity(R.drawable.m0, R.drawable.ns, false));
                filters.add(new FilterEntity(R.drawable.lt, R.drawable.nw, true));
                filters.add(new FilterEntity(R.drawable.lu, R.drawable.os, false));
                filters.add(new FilterEntity(R.drawable.lv, R.drawable.ou, false));
                filters.add(new FilterEntity(R.drawable.lw, R.drawable.ov, false));
                filters.add(new FilterEntity(R.drawable.lx, R.drawable.ow, false));
                filters.add(new FilterEntity(R.drawable.ly, R.drawable.ox, false));
                filters.add(new FilterEntity(R.drawable.lz, R.drawable.oy, false));
                break;
            case "艺术":
                filters.add(new FilterEntity(R.drawable.n2, R.drawable.oz, false));
                filters.add(new FilterEntity(R.drawable.mv, R.drawable.p0, true));
                filters.add(new FilterEntity(R.drawable.mw, R.drawable.p1, false));
                filters.add(new FilterEntity(R.drawable.mx, R.drawable.p2, false));
                filters.add(new FilterEntity(R.drawable.my, R.drawable.p3, false));
                filters.add(new FilterEntity(R.drawable.mz, R.drawable.p4, false));
                filters.add(new FilterEntity(R.drawable.n0, R.drawable.p5, false));
                filters.add(new FilterEntity(R.drawable.n1, R.drawable.p6, false));
                break;
            case "其他":
                filters.add(new FilterEntity(R.drawable.m1, R.drawable.nx, false));
                // This is the only block with two flagged entries, and these two pass negative
                // numbers rather than an R.drawable value as the second argument.
                filters.add(new FilterEntity(R.drawable.m9, -110, true));
                filters.add(new FilterEntity(R.drawable.m8, -111, true));
                filters.add(new FilterEntity(R.drawable.m5, R.drawable.o_, false));
                filters.add(new FilterEntity(R.drawable.m6, R.drawable.o5, false));
                filters.add(new FilterEntity(R.drawable.m7, R.drawable.ok, false));
                filters.add(new FilterEntity(R.drawable.m2, R.drawable.pg, false));
                filters.add(new FilterEntity(R.drawable.m3, R.drawable.pi, false));
                filters.add(new FilterEntity(R.drawable.m4, R.drawable.ph, false));
                break;
            // Recurses once per label; getCategories never contains "ALL", so recursion stops
            // after one level. With the current blocks the combined list holds 8+12+10+10+10+8+8+9
            // = 75 entries.
            case "ALL":
                for (String sub : getCategories()) {
                    filters.addAll(getFilters(sub));
                }
                break;
            // Unknown labels, including spelling or case variants, fall through here and return
            // the empty list.
            default:
                break;
        }
        return filters;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by CATEGORIES, so add or remove throws
     * UnsupportedOperationException and set writes through to the shared array.
     */
    public static List<String> getCategories() {
        return Arrays.asList(CATEGORIES);
    }
}
