/*
 * Builds each object directly instead of through a screen: the app's generated data binding
 * mapper, and two Firebase component classes whose constructors take a value and an integer case
 * number that the assertions vary. Registrar gives those cases a registrar type that belongs to
 * this test.
 */
package com.ixtevo.questionpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.e;
import com.google.firebase.components.f_2;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data binding mapper and the Firebase component dispatch. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    /**
     * Public and static, with only the implicit no-argument constructor, so it can be named by
     * class and created with nothing else supplied.
     */
    public static final class Registrar implements ComponentRegistrar {
    }

    @Test
    public void mapperDependsOnTheBaseAdaptersMapper() {
        List<?> mappers = new DataBinderMapperImpl().collectDependencies();
        // Exactly one dependency is expected, and it must be the base adapters library's class of
        // the same simple name, hence the fully qualified check.
        assertEquals(1, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void providerDispatchesByType() {
        // The expected result follows the case number: 0 with a known class name gives a new
        // Registrar, 0 with an unknown name gives null, 1 returns the same instance, and 2 gives a
        // FirebaseInstallations holding the app.
        assertTrue(new e(Registrar.class.getName(), 0).get() instanceof Registrar);
        assertNull(new e("com.example.NoSuchRegistrar", 0).get());
        Registrar registrar = new Registrar();
        assertSame(registrar, new e(registrar, 1).get());
        FirebaseApp app = new FirebaseApp();
        assertSame(app, ((FirebaseInstallations) new e(app, 2).get()).app);
    }

    @Test
    public void actionDispatchesByType() {
        OptionalProvider optional = new OptionalProvider();
        // Case 0 must move the provider's value into the OptionalProvider; case 1 must call the
        // entry's key, handled::add, with the event exactly once.
        new f_2(0, optional, (com.google.firebase.inject.Provider) () -> "value").run();
        assertEquals("value", optional.get());

        List<Event> handled = new ArrayList<>();
        Event event = new Event();
        new f_2(1, new AbstractMap.SimpleEntry<EventHandler, Object>(handled::add, null), event).run();
        assertEquals(List.of(event), handled);
    }
}
