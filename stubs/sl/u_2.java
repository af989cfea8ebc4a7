package sl;

import java.util.List;

/** Stands in for kotlin-reflect's function-descriptor copy builder: each setter returns the builder. */
public interface u_2 {
    u_2 a(List parameters);

    u_2 b(hn.g0_2 type);

    v_2 build();

    u_2 c();

    u_2 d(l_2 owner);

    u_2 e(y_2 modality);

    u_2 f();

    u_2 g();

    u_2 h(p0_2 argument);

    u_2 j();

    u_2 l();

    u_2 m(p_2 visibility);

    u_2 n(tl.h_2 additionalAnnotations);

    u_2 o(qm.f_2 name);

    u_2 p(c_2 kind);

    u_2 q();
}
