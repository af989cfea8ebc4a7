/*
 * Its only constructor is private, so outside code cannot create instances.
 */
package app.util

class NonInstantiable private constructor()
