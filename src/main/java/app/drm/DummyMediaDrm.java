/*
 * Shared singleton that gives fixed answers to three interfaces and also carries static helpers.
 * It opens no session: g throws MediaDrmException, most other calls throw IllegalStateException,
 * and the rest are no-ops or return constants. q builds one t5 selection per track definition,
 * currentDateBytes packs the local clock into a byte frame, fromCode maps an int to a TimerType,
 * and moveRange moves a group with its slots and anchors between two W0_2 instances. The static
 * helpers share no state with the instance.
 */
package app.drm;

import E3.C_2;

import M4.w_2;
import M4.x_2;
import M4.y_2;

import R6.Q_2;

import V.W0_2;
import V.W_2;

import android.media.MediaDrmException;
import android.util.Log;

import clock.TimeProvider;

import h5.L_2;
import h5.P;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.workout.ui2.TimerType;

public final class DummyMediaDrm implements y_2, L_2, t5.m_2 {

    public static DummyMediaDrm INSTANCE;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two racing threads from each creating one.
     */
    public static DummyMediaDrm getInstance() {
        if (INSTANCE == null) {
            synchronized (DummyMediaDrm.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DummyMediaDrm();
                }
            }
        }
        return INSTANCE;
    }

    @Override public void p(C_2 playerId) {}

    @Override
    public int m() {
        return 1;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public boolean n(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public w_2 l(byte[] scope, List list, int keyType, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] g() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void i(byte[] sessionId) {}

    @Override
    public x_2 b() {
        throw new IllegalStateException();
    }

    @Override
    public L4.b_2 f(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] j(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void k(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Map a(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void h(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void release() {}

    @Override
    public int e(long positionUs) {
        return 0;
    }

    @Override
    public void d() {}

    @Override
    public int o(z4.f_2 holder, L4.f_2 buffer, int flags) {
        // holder and flags are ignored, so every call gives the same result.
        buffer.A = 4;
        return -4;
    }

    public t5.n_2[] q(t5.l_2[] definitions) {
        // Builders are fetched by definition index, so builders.get(i) lines up with
        // definitions[i].
        Q_2 builders = t5.b_2.a(definitions);
        t5.n_2[] selections = new t5.n_2[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            t5.l_2 d = definitions[i];
            // Null definitions and those with an empty index array leave null at their slot, so
            // the result always has the input's length.
            if (d != null) {
                int[] iArray = d.b;
                if (iArray.length != 0) {
                    P group = d.a;
                    t5.b_2 selection;
                    // A single index gives a selection built with d.c. More than one gives a
                    // selection over the whole array and calls R6.C_2.y on the matching builder.
                    if (iArray.length == 1) {
                        selection = new t5.b_2(group, iArray[0], d.c);
                    } else {
                        R6.C_2 builder = (R6.C_2) builders.get(i);
                        selection = new t5.b_2(group, iArray);
                        if ((long) 25000 < 10000) {
                            Log.w("AdaptiveTrackSelection",
                                    "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
                        }
                        R6.C_2.y(builder);
                    }
                    selections[i] = selection;
                }
            }
        }
        return selections;
    }

    /**
     * The frame is a header byte 0x37 followed by year minus 2000, month, day, hour, minute,
     * second and weekday, eight bytes in all.
     */
    public static byte[] currentDateBytes() {
        TimeProvider.getInstance();
        long currentTime = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTime);
        int year = instance.get(Calendar.YEAR);
        // Calendar months are zero-based, so January becomes 1.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        ArrayList arrayList = new ArrayList();
        arrayList.add(year);
        arrayList.add(month);
        arrayList.add(day);
        arrayList.add(hour);
        arrayList.add(minute);
        arrayList.add(second);
        List<Integer> arrayList2 = new ArrayList<>(arrayList);
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 to Saturday 7. This maps Monday to 1 through Saturday to 6,
        // and Sunday to 7.
        arrayList2.add(dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1);
        TimeProvider.getInstance();

        byte[] bCalendar = new byte[arrayList2.size()];
        for (int h = 0; h < arrayList2.size(); h++) {
            // Only the year is offset, so a year of 2000 + n fits in one byte as n. The other
            // values are below 128, so byteValue keeps them exact.
            if(h == 0)
                bCalendar[0] = (byte)(arrayList2.get(0)- 2000);
            else
                bCalendar[h] = arrayList2.get(h).byteValue();
        }

        int h = 0x37;
        byte[] nbCalendar = new byte[bCalendar.length+1];
        nbCalendar[0] = (byte) h;
        // Copies the seven values one place to the right, behind the header.
        System.arraycopy(bCalendar, 0, nbCalendar, 1, bCalendar.length);

        return nbCalendar;
    }

    // Unknown codes fall back to CHRONOMETER.
    public static TimerType fromCode(int code) {
        try {
            TimerType[] timerTypes = TimerType.values();
            for (TimerType type : timerTypes){
                // Returns the first constant whose code matches, so duplicate codes resolve to the
                // earlier constant in declaration order.
                if (type.code == code) return type;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }catch (Exception e){
            return TimerType.CHRONOMETER;
        }
    }

    // Moves the group at index, with its slots and anchors, from helper into target.
    public static List moveRange(W0_2 helper, int index, W0_2 target, boolean useCursor, boolean updateTargetCursor, boolean removeSource) {
        int groupSize = helper.q(index);
        int end = index + groupSize;
        int index2 = helper.p(index);
        index2 = helper.f(helper.b, index2);
        int index4 = helper.p(end);
        index4 = helper.f(helper.b, index4);
        // end is one past the group's last index, and index5 is the count of slots between the
        // slot positions found for index and end.
        int index5 = index4 - index2;
        // Reads those bits of the second int in the group's five-int record; the flag decides
        // whether target.O runs at the end.
        boolean moveParent = index >= 0 && (helper.b[helper.p(index) * 5 + 1] & 0xc000000) != 0;
        target.s(groupSize);
        target.t(index5, target.s);
        // helper.w and helper.x run only when helper.g or helper.k lie before the range end, and
        // both run before the arrays are read for copying.
        if (helper.g < end) {
            helper.w(end);
        }
        if (helper.k < index4) {
            helper.x(index4, end);
        }
        int[] targetGroups = target.b;
        int startGroup = target.s;
        int[] sourceGroups = helper.b;
        // Group records are five ints wide, so groupSize groups span index*5 to end*5 in the
        // source and start at startGroup*5 in the target.
        ch.n_2.K1(startGroup * 5, index * 5, end * 5, sourceGroups, targetGroups);
        Object[] dnData = target.c;
        int startSlots = target.i;
        Object[] nmSlots = helper.c;
        ch.n_2.L1(startSlots, index2, index4, nmSlots, dnData);
        int newParent = target.u;
        // The first moved group's third int gets target.u, which is read after target.s and
        // target.t ran and before target.I changes it.
        targetGroups[5 * startGroup + 2] = newParent;
        // The shift between old and new position: moving index 3 to startGroup 10 gives 7, which
        // is added to the third int of every later moved group and to each moved anchor's a.
        int groupIndex2 = (startGroup - index);
        int m = startGroup + groupSize;
        int dataIndex = startSlots - target.f(targetGroups, startGroup);
        int anchorIndex = target.m;
        int dataIndex3 = target.l;
        int nodeIndex = dnData.length;
        // dataIndex rebases each group's target.f value onto the target's slot start before W0_2.h
        // packs it into the fifth int.
        for (int j = startGroup; j < m; j++) {
            if (j != startGroup) {
                int offset3 = j * 5;
                targetGroups[offset3 + 2] += groupIndex2;
            }
            int dataAnchor = target.f(targetGroups, j);
            dataAnchor += dataIndex;
            // anchorIndex starts at target.m and steps by one each time it equals j. If target.m
            // is startGroup and three groups move, it ends at startGroup + 3. Groups past it get 0
            // instead of target.k.
            boolean isAfter = anchorIndex < j;
            int parentIndex = (isAfter ? 0 : target.k);
            int gg = 5 * j;
            targetGroups[gg + 4] = W0_2.h(dataAnchor, parentIndex, dataIndex3, nodeIndex);
            if (j == anchorIndex) {
                anchorIndex++;
            }
        }
        target.m = anchorIndex;
        // fromIndex and toIndex bound the source anchors that fall between positions index and
        // end.
        int fromIndex = com.bumptech.glide.c_2.Y0(helper.d, index, helper.n());
        int toIndex = com.bumptech.glide.c_2.Y0(helper.d, end, helper.n());
        List moveList;
        // Shifted anchors are inserted into target.d at the position found for target.s and then
        // cleared from the source. moveList is a separate list, so clearing the source range
        // leaves it intact.
        if (fromIndex < toIndex) {
            ArrayList sourceAnchors = helper.d;
            ArrayList movedAnchors = new ArrayList<>(toIndex - fromIndex);
            moveList = movedAnchors;
            for (int k = fromIndex; k < toIndex; k++) {
                V.d_2 anchor = (V.d_2) sourceAnchors.get(k);
                anchor.a += groupIndex2;
                movedAnchors.add(anchor);
            }
            int insertIndex = com.bumptech.glide.c_2.Y0(target.d, target.s, target.n());
            target.d.addAll(insertIndex, moveList);
            sourceAnchors.subList(fromIndex, toIndex).clear();
        } else {
            moveList = ch.s_2.z;
        }
        if (!moveList.isEmpty()) {
            HashMap sourceValues = helper.e;
            HashMap targetValues = target.e;
            if (sourceValues != null && targetValues != null) {
                int size = moveList.size();
                for (int k2 = 0; k2 < size; k2++) {
                    W_2 value = (W_2) sourceValues.get((V.d_2) moveList.get(k2));
                }
            }
        }
        int previousParent = target.u;
        target.I(newParent);
        int sourceParent = helper.z(helper.b, index);
        boolean anchorsRemoved;
        // With removeSource false, the source keeps the group and the removal check cannot fail.
        if (!removeSource) {
            anchorsRemoved = false;
        } else if (useCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                helper.J();
                helper.a(sourceParent - helper.s);
                helper.J();
            }
            helper.a(index - helper.s);
            anchorsRemoved = helper.B();
            if (hasParent) {
                helper.F();
                helper.i();
                helper.F();
                helper.i();
            }
        } else {
            // Direct path: helper.C gets the group range and helper.D gets the slot range starting
            // at index2 with length index5.
            anchorsRemoved = helper.C(index, groupSize);
            helper.D(index2, index5, index - 1);
        }
        // A true result from either removal path calls V.t_2.h, then throw null raises a
        // NullPointerException if h returns.
        if (anchorsRemoved) {
            V.t_2.h("Unexpectedly removed anchors");
            throw null;
        }
        // target.o grows by 1 when X0 holds for the first moved group, otherwise by Z0's value for
        // that group.
        target.o += com.bumptech.glide.c_2.X0(targetGroups, startGroup) ? 1 : com.bumptech.glide.c_2.Z0(targetGroups, startGroup);
        // Moves the target's position past the moved run: with startGroup 10 and groupSize 3, s
        // becomes 13, and with startSlots 40 and index5 6, i becomes 46.
        if (updateTargetCursor) {
            target.s = m;
            target.i = startSlots + index5;
        }
        if (moveParent) {
            target.O(newParent);
        }

        // Returns the anchors that moved, or ch.s_2.z when none were in range.
        return moveList;
    }
}
