package app.injection

/** Marks a component that other components are built from. */
interface ComponentAccessor
