package app.di2;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;

public class ViewModelFactoryTest {

    static class BaseModel extends ViewModel {}

    static final class DerivedModel extends BaseModel {}

    static final class OtherModel extends ViewModel {}

    @Test
    public void makesTheModelOfItsClassOrOfAClassAssignableToTheAskedOne() {
        DerivedModel model = new DerivedModel();
        Map<Class<?>, Provider<?>> providers = Collections.singletonMap(DerivedModel.class, () -> model);
        ViewModelFactory factory = new ViewModelFactory(providers);

        assertSame(model, factory.create(DerivedModel.class));
        assertSame(model, factory.create(BaseModel.class));
        assertThrows(IllegalArgumentException.class, () -> factory.create(OtherModel.class));
    }
}
