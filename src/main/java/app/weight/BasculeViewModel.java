/*
 * Relays weight-scale readings to observers and tears down the Bluetooth resources tied to a scale
 * session. postWeightData wraps an event type and its WeightDataPro into a Pair and sets it on
 * eventChannel. releaseBleResources detaches bleConnection and then works step by step through the
 * object returned by l8.b_2.m(), ending with its bound service and ELinkBleServer released. The
 * constructor only stores the repository.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.healthsync.BasculeConfigProvider;
import app.ui.SingleLiveEvent;
import bodycomposition.WeightScaleListener;
import scale.WeightScaleSession;
import kotlin.Pair;
import scale.WeightEventType;

public final class BasculeViewModel extends ViewModel implements WeightScaleListener {
    public final BasculeConfigProvider basculeConfigRepository;
    public final SingleLiveEvent eventChannel;
    /**
     * Null until assigned from outside; while it is null, releaseBleResources does nothing.
     */
    public WeightScaleSession bleConnection;

    public BasculeViewModel(BasculeConfigProvider basculeConfigRepository) {
        super();
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        this.basculeConfigRepository = basculeConfigRepository;
        this.eventChannel = new SingleLiveEvent();
    }

    /**
     * Observers of eventChannel receive the type and the data together as one Pair, type first and
     * data second.
     */
    public final void postWeightData(WeightEventType weightEventType, WeightDataPro weightDataPro) {
        Pair pair = new Pair(weightEventType, weightDataPro);
        SingleLiveEvent singleLiveEvent = this.eventChannel;
        singleLiveEvent.setValue(pair);
    }

    public final void releaseBleResources(Application application) {
        WeightScaleSession weightScaleSession = this.bleConnection;
        if (weightScaleSession != null) {
            // An IllegalArgumentException anywhere during teardown is ignored.
            try {
                // The session is removed here before its device or the l8.b_2 object is touched,
                // so this removal stands even if a later step throws.
                p8.d_2.a.a.remove(weightScaleSession);
                o8.f_2 device = weightScaleSession.device;
                if (device != null) {
                    device.b(true);
                }
                // Each step below calls l8.b_2.m() again, and the first two act only when l()
                // returns true.
                l8.b_2 bleController = l8.b_2.m();
                if (bleController.l()) {
                    bleController.b.stopForeground(true);
                }
                l8.b_2 bleController2 = l8.b_2.m();
                if (bleController2.l()) {
                    bleController2.b.I.clear();
                    bleController2.b.c();
                }
                l8.b_2 bleController3 = l8.b_2.m();
                bleController3.getClass();
                // This inner try catches any Exception from unbinding, so a failure there is
                // printed and the fields below are still cleared.
                try {
                    l8.a_2 connection = bleController3.j;
                    if (connection != null) {
                        Context context = bleController3.a;
                        if (context != null) {
                            context.unbindService(connection);
                        }
                    }
                    bleController3.c = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From here on, the instance fields a, d and b and the static k are set to null
                // whatever happened in the unbind step.
                bleController3.a = null;
                l8.b_2.k = null;
                bleController3.d = null;
                ELinkBleServer eLinkBleServer = bleController3.b;
                if (eLinkBleServer != null) {
                    eLinkBleServer.V = null;
                    eLinkBleServer.d();
                }
                bleController3.b = null;
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
