package r2;

import java.util.List;

/** Stand-in for Play Billing's purchases / SKU details listener: a result and its list. */
public interface g_2 {
    void a(f_2 result, List list);
}
