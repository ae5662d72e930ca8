/*
 * Runs the two host tasks and checks that each one passes its data to the object its host holds
 * when run is called. The calls are recorded into one list in order, so positions 0 and 1 come
 * from the exposure task and positions 2 and 3 from the consent task. The last two tests leave the
 * host's target unset and expect the tasks to fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostTasksTest {

    @Test
    public void runningTheTasksHandsTheirDataToTheHost() {
        List<Object> received = new ArrayList<>();
        AdUnitHost adUnitHost = new AdUnitHost();
        // The endpoint is assigned after the task is built.
        AdUnitExposureTask exposure = new AdUnitExposureTask(adUnitHost, "unit-1");
        // the endpoint is read when the task runs
        adUnitHost.endpoint = new Endpoint() {
            @Override
            public void endAdUnitExposure(String adUnitId, long exposed) {
                received.add(adUnitId);
                received.add(exposed);
            }
        };
        // run passes the unit id and the task's exposed value to endEndAdUnitExposure's receiver.
        exposure.run();

        ServiceHost serviceHost = new ServiceHost();
        serviceHost.service = new RemoteService() {
            @Override
            public void setConsent(Bundle consent, long timestamp) {
                received.add(consent);
                received.add(timestamp);
            }
        };
        Bundle consent = new Bundle();
        ConsentTask consentTask = new ConsentTask(serviceHost, consent);
        // The same Bundle object is passed on, together with a timestamp the task records.
        consentTask.run();

        assertEquals("unit-1", received.get(0));
        assertEquals(exposure.exposed, received.get(1));
        assertSame(consent, received.get(2));
        assertEquals(consentTask.timestamp, received.get(3));
        // The recorded timestamp must be positive, so the task sets it when it runs.
        assertTrue(consentTask.timestamp > 0);
    }

    @Test(expected = IllegalStateException.class)
    public void missingEndpointFailsTheCheck() {
        // With no endpoint set, run fails with IllegalStateException.
        new AdUnitExposureTask(new AdUnitHost(), "unit-1").run();
    }

    @Test(expected = NullPointerException.class)
    public void missingServiceFailsTheCheck() {
        // With no service set, run fails with NullPointerException.
        new ConsentTask(new ServiceHost(), new Bundle()).run();
    }
}
