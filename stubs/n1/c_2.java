package n1;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras (the receiver of a ViewModel initializer). */
public class c_2 {
}
