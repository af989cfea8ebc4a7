package constants;

/** Stands in for kotlin-reflect's enum-entry constant value: the entry's name. */
public interface EnumEntryValue {
    qm.f_2 getEntryName();
}
