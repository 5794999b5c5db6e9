package qa;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/** EasyPermissions' callbacks as MainActivity implements them: a denial with its permissions. */
public interface d_2 extends EasyPermissions.PermissionCallbacks {
    void onPermissionsDenied(List perms);

    @Override
    default void onPermissionsDenied(int requestCode, List<String> perms) {
        onPermissionsDenied(perms);
    }

    /** A grant needs nothing more: the user taps save or share again. */
    @Override
    default void onPermissionsGranted(int requestCode, List<String> perms) {
    }
}
