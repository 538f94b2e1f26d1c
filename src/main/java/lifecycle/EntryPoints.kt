package lifecycle

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

/** The view-model component: it gives Hilt's factory the map of view-model bindings. */
interface ViewModelEntryPoint : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint

/** The activity component as Hilt's view-model factory asks for it (keys and component builder). */
interface ActivityEntryPoint : HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

/** The activity component as the activity's own default factory asks for it. */
interface ViewModelKeysEntryPoint
