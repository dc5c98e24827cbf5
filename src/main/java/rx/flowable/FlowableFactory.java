package rx.flowable;

import rx.flowable.f_2;
import rx.flowable.h_2;
import rx.flowable.i_2;
import rx.flowable.j_2;

/**
 * Static entry points only; each call delegates straight to h_2.
 */
public final class FlowableFactory extends i_2 {
    public static f_2 create(cj.a_2 onTerminateDetach) {
        return h_2.a(onTerminateDetach);
    }

    public static f_2 createWith(j_2 processor, cj.a_2 onTerminateDetach) {
        return h_2.b(processor, onTerminateDetach);
    }
}
