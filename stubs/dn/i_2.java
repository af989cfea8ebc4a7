package dn;

/** Stands in for kotlin-reflect's class deserializer: a deserializes a class by id and data. */
public interface i_2 {
    sl.g_2 a(qm.b_2 classId, Object classData);
}
