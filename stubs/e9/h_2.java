package e9;

import m9.p_2;

/** Stand-in for kotlin.coroutines.CoroutineContext as the merged fragments call it: fold B, get g, minusKey o, plus z. */
public interface h_2 {
    Object B(Object initial, p_2 operation);

    f_2 g(g_2 key);

    h_2 o(g_2 key);

    default h_2 z(h_2 context) {
        if (context == i_2.v) {
            return this;
        }
        return (h_2) context.B(this, (acc, item) -> {
            f_2 element = (f_2) item;
            h_2 rest = ((h_2) acc).o(element.getKey());
            return rest == i_2.v ? element : new Combined(rest, element);
        });
    }

    /** A context of several elements: the ones on the left plus one. */
    final class Combined implements h_2 {
        final h_2 left;
        final f_2 element;

        Combined(h_2 left, f_2 element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object B(Object initial, p_2 operation) {
            return operation.i(left.B(initial, operation), element);
        }

        @Override
        public f_2 g(g_2 key) {
            f_2 found = element.g(key);
            return found != null ? found : left.g(key);
        }

        @Override
        public h_2 o(g_2 key) {
            if (element.g(key) != null) {
                return left;
            }
            h_2 rest = left.o(key);
            return rest == left ? this : rest == i_2.v ? element : new Combined(rest, element);
        }
    }
}
