/*
 * Builds AppComponent2 from fresh modules and checks what it hands out. Repeated getters return
 * one memoized instance, multibound sets contain the expected number of entries, and sessions,
 * pending sessions and messengers reuse those shared objects. A Robolectric runner is needed
 * because ModuleHolder takes a View made from the application context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import dagger.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponent2Test {

    @Test
    public void gettersReturnObjectsBuiltThroughTheGraph() {
        AppComponent2 component = new AppComponent2(new ParentComponent(), new AppModule(),
                new ModuleHolder(new View(RuntimeEnvironment.getApplication())), new BridgeModule());

        // Memoized providers give one instance; each set holds every single and set contribution.
        assertSame(component.getPrimaryBinding(), component.getPrimaryBinding());
        // Five entries in all, counted across single and set contributions.
        assertEquals(5, component.getPrimaryBinding().entries.size());
        assertSame(component.getDispatcher(), component.getDispatcher());
        assertEquals(10, component.getDispatcher().entries.size());

        // A session and a pending session share the same SessionManager in slot 0, and the
        // dispatcher in slot 1.
        Session session = component.createSession();
        Session pending = component.createPendingSession();
        assertSame(session.parts[0], pending.parts[0]);
        assertEquals(7, ((SessionManager) session.parts[0]).entries.size());
        assertSame(component.getDispatcher(), session.parts[1]);
        // Eight single entries plus three one-entry sets and an empty one.
        assertEquals(11, ((FilterSet) session.parts[3]).entries.size());

        // The presenter comes through the deferred provider, bound after the messenger's factory.
        MessengerImpl messenger = (MessengerImpl) component.buildMessenger();
        // Slot 8 holds a Lazy; calling get here resolves the presenter, which is possible only
        // once the deferred binding is set.
        assertTrue(((Lazy<?>) messenger.parts[8]).get() instanceof Presenter);
    }
}
