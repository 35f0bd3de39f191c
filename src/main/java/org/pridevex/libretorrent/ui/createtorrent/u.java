package org.pridevex.libretorrent.ui.createtorrent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The create dialog's state: the builder's input (b), the build state (l) and progress (j). */
public class u extends ViewModel {
    public final t b = new t();
    final MutableLiveData<b_2> state = new MutableLiveData<>(new b_2(b_2.a_2.UNKNOWN, null));
    final MutableLiveData<Integer> progress = new MutableLiveData<>(0);

    public LiveData<b_2> l() { return state; }

    public LiveData<Integer> j() { return progress; }

    /** A build state and, when it failed, why. */
    public static class b_2 {
        public enum a_2 { UNKNOWN, BUILDING, FINISHED, ERROR }

        public final a_2 a;
        public final Throwable b;

        public b_2(a_2 a, Throwable b) {
            this.a = a;
            this.b = b;
        }
    }
}
