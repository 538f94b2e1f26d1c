package app.di;

import androidx.appcompat.widget.b0_2;

import app.activity.ActivityInjector;
import collect.CollectionChecks;
import collect.ImmutableKeyMap;
import components.ComponentMarker;
import inject.ClassKeyMap;
import lifecycle.ActivityEntryPoint;
import lifecycle.ViewModelKeysEntryPoint;

/**
 * One object serves as the injector and entry point for all the listed interfaces, with app-wide
 * bindings taken from component.
 */
public final class FeatureFlagsModule implements MainInjector, ScreenInjector, ViewInjector, ActivityInjector, ActivityEntryPoint, ViewModelKeysEntryPoint, ComponentMarker {
    public final AppModule component;
    public final SingletonScope scopes;

    public FeatureFlagsModule(AppModule appModule, SingletonScope singletonScope) {
        this.component = appModule;
        this.scopes = singletonScope;
    }

    // Keys name the view model classes that BindingProvider builds.
    public final ClassKeyMap createFeatureFlags() {
        // The expected size matches the 30 puts below, so the builder never has to grow.
        CollectionChecks.checkNonNegative(30, "expectedSize");
        b0_2 builder = new b0_2(30, 14);
        Boolean bool = Boolean.TRUE;
        builder.F("wb.y", bool);
        builder.F("vb.z", bool);
        builder.F("xb.r0", bool);
        builder.F("fc.c1", bool);
        builder.F("nc.u0", bool);
        builder.F("hc.l", bool);
        builder.F("ic.l", bool);
        builder.F("jc.l", bool);
        builder.F("mc.u", bool);
        builder.F("oc.l0", bool);
        builder.F("pc.h", bool);
        builder.F("cd.d0", bool);
        builder.F("sc.o0", bool);
        builder.F("uc.n", bool);
        builder.F("sc.r0", bool);
        builder.F("ac.s", bool);
        builder.F("vc.h0", bool);
        builder.F("vc.u0", bool);
        builder.F("xc.p", bool);
        builder.F("ed.a0", bool);
        builder.F("fc.w1", bool);
        builder.F("zc.j", bool);
        builder.F("cc.w", bool);
        builder.F("hd.u0", bool);
        builder.F("jd.u", bool);
        builder.F("lc.t", bool);
        builder.F("ld.a0", bool);
        builder.F("fd.y", bool);
        builder.F("ad.l", bool);
        builder.F("gd.a0", bool);
        // Any key added or removed here needs a matching case in BindingProvider.get and a
        // matching field in ProviderRegistry.
        ImmutableKeyMap keys = builder.h();
        return new ClassKeyMap(keys, 0);
    }
}
