package components

import dagger.hilt.internal.GeneratedComponent

/** Marks a generated component, so that entry points can be taken from it. */
interface ComponentMarker : GeneratedComponent
