package app.lambda;

/** Stands in for androidx.datastore's preferences data-store delegate under this name: a is the store name. */
public abstract class c_2 {
    public String a;
}
