/*
 * Builds AppComponent over a ParentComponent whose set providers have been pinned, then checks how
 * its objects are made. The settings set is the union of the parent's two sets and the component's
 * own entry. The renderer is a single instance shared by every report, and each createReport call
 * builds a new report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AppComponentTest {

    @Test
    public void gettersReturnObjectsBuiltThroughTheGraph() {
        ParentComponent parent = new ParentComponent();
        // Each set is read once, and the providers are then replaced by lambdas returning those
        // same sets. This way the set contents compared below are the same objects the component
        // receives.
        Set<Dependency<Component>> primary = parent.primaryComponentSetProvider.get();
        Set<Dependency<Component>> secondary = parent.secondaryComponentSetProvider.get();
        parent.primaryComponentSetProvider = () -> primary;
        parent.secondaryComponentSetProvider = () -> secondary;
        AppComponent component = new AppComponent(parent, new SessionModule(), new NetworkModule(),
                new ConfigModule(), new AppModule());

        Set<Object> expected = new HashSet<>(primary);
        expected.addAll(secondary);
        expected.add(component.componentProvider.get());
        // Three distinct entries in total, so the three sources do not overlap.
        assertEquals(3, expected.size());
        assertEquals(expected, component.getSettings().entries);
        // Settings are memoized, so both calls return the same object.
        assertSame(component.getSettings(), component.getSettings());

        Renderer renderer = component.getRequestHandler();
        assertSame(renderer, component.getRequestHandler());
        // Reports are created fresh, yet each holds the shared renderer in slot 1, through either
        // factory.
        Report report = component.createReport();
        assertNotSame(report, component.createReport());
        assertSame(renderer, report.parts[1]);
        assertSame(renderer, component.createReportAlt().parts[1]);

        // Storage is also a single instance.
        assertSame(component.getStorage(), component.getStorage());
    }
}
