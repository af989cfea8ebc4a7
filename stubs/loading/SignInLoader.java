// Stand-in for play-services-auth's sign-in loader (zbc) as the loader copy names it: the served zbc
// extends androidx's AsyncTaskLoader, not this copy's DataLoader, and keeps its semaphore private.
// j its semaphore, h its load task, b cancels a load, c starts one. Nothing is loaded here.
package loading;

import java.util.concurrent.Semaphore;

public class SignInLoader extends DataLoader {
    public final Semaphore j = new Semaphore(0);
    public LoadTask h;

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
