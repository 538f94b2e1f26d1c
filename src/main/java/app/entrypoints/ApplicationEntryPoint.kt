package app.entrypoints

import components.ComponentMarker

/** Marks the component that serves the application. */
interface ApplicationEntryPoint : ComponentMarker
