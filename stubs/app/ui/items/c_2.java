// Stand-in for play-services-cast internal: c_2, a cast session's message receiver binder.
package app.ui.items;

public class c_2 {
}
