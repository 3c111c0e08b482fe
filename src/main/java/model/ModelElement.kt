package model

/** Marks a declaration of the reflected model, as FqNameHolder is one. */
interface ModelElement
