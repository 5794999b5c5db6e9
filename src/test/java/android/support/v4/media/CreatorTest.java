/*
 * Exercises ParcelableCreator, which picks what to build from a parcel by an integer type code, by
 * writing parcels by hand and reading them back. Simple codes read plain values in a fixed order.
 * The account, scope, status and result-list codes read a tagged format: an object header with an
 * id and a byte size, then fields. Each field header has the field id in its low 16 bits and the
 * payload size in its high 16 bits, or 0xFFFF there with the size in a following int. The helper
 * writers let tests add unknown fields, omit fields or corrupt headers.
 */
package android.support.v4.media;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import client.ClientItem;
import client.ResultList;
import results.IntentHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorTest {

    /**
     * Rewinds to the start because the writers leave the position at the end; each call uses a new
     * creator for the given type code.
     */
    private static Object read(int type, Parcel p) {
        p.setDataPosition(0);
        return new ParcelableCreator(type).createFromParcel(p);
    }

    // Writer of the tagged format: a long-form header, its size patched in by end().
    private static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        // Placeholder for the payload size, filled in later by end().
        p.writeInt(0);
        // Returns where the payload begins; end() uses it both to measure the size and to find the
        // placeholder four bytes before it.
        return p.dataPosition();
    }

    /**
     * Example: if begin returned 8 and the payload is 12 bytes, the position is 20, so 12 is
     * written at offset 4 and the position goes back to 20.
     */
    private static void end(Parcel p, int start) {
        int e = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(e - start);
        p.setDataPosition(e);
    }

    private static void putInt(Parcel p, int id, int v) {
        // Short-form header: size 4 in the high half, so the reader takes exactly one int.
        p.writeInt(4 << 16 | id);
        p.writeInt(v);
    }

    private static void putLong(Parcel p, int id, long v) {
        p.writeInt(8 << 16 | id);
        p.writeLong(v);
    }

    private static void putString(Parcel p, int id, String v) {
        // Strings use the long-form header because their parcelled length varies.
        int s = begin(p, id);
        p.writeString(v);
        end(p, s);
    }

    @Test
    public void simpleCasesBuildTheTypeTheirArraysHold() {
        // Codes 11 and 24 are skipped; for every other code, reading an empty parcel must yield an
        // instance of the component type of that code's own arrays.
        for (int n = 0; n <= 25; n++) {
            if (n == 11 || n == 24) continue;
            Object o = read(n, Parcel.obtain());
            assertTrue("type " + n, new ParcelableCreator(n).newArray(1).getClass().getComponentType().isInstance(o));
        }
        // Even the negative code -3 makes typed arrays, here of ClientItem.
        assertEquals(ClientItem[].class, new ParcelableCreator(-3).newArray(2).getClass());

        Parcel p = Parcel.obtain();
        // Rating layout: a style int, then the float value.
        p.writeInt(5);
        p.writeFloat(0.5f);
        RatingCompat rating = (RatingCompat) read(3, p);
        assertEquals(5, rating.style);
        assertEquals(0.5f, rating.value, 0f);

        p = Parcel.obtain();
        // Result layout: the code, then a presence flag; 0 leaves the intent null, while 1 means a
        // parcelled intent follows.
        p.writeInt(7);
        p.writeInt(0);
        assertNull(((IntentHolder) read(10, p)).data);
        p = Parcel.obtain();
        p.writeInt(-1);
        p.writeInt(1);
        new Intent("go").writeToParcel(p, 0);
        IntentHolder result = (IntentHolder) read(10, p);
        assertEquals(-1, result.resultCode);
        assertEquals("go", result.data.getAction());
    }

    @Test
    public void accountFieldsByTagSkippingUnknownOnes() {
        Parcel p = Parcel.obtain();
        // Wraps the account in an object header whose id the reader accepts; other ids are
        // rejected, as shown in scopeAndBadHeaders.
        int o = begin(p, 0x4F45);
        putInt(p, 1, 3);
        putString(p, 2, "id1");
        // The account does not read field 40, so the reader must skip its four bytes by their
        // declared size.
        putInt(p, 40, 99);
        putString(p, 4, "a@b.c");
        int s = begin(p, 6);
        Uri.parse("content://photo").writeToParcel(p, 0);
        end(p, s);
        putLong(p, 8, 1234L);
        s = begin(p, 10);
        p.writeTypedList(Arrays.asList(new Scope("email"), new Scope("profile")));
        end(p, s);
        putString(p, 11, "Ann");
        end(p, o);
        // Fields that are never written, such as the id token and the family name, must come back
        // null.
        GoogleSignInAccount account = (GoogleSignInAccount) read(24, p);
        assertEquals(3, account.versionCode);
        assertEquals("id1", account.id);
        assertNull(account.idToken);
        assertEquals("a@b.c", account.email);
        assertEquals(Uri.parse("content://photo"), account.photoUrl);
        assertEquals(1234L, account.expirationTimeSecs);
        assertEquals(Arrays.asList(new Scope("email"), new Scope("profile")), account.grantedScopes);
        assertEquals("Ann", account.givenName);
        assertNull(account.familyName);
        // The reader must stop exactly at the end of the outer object, skipped field included.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void scopeAndBadHeaders() {
        Parcel p = Parcel.obtain();
        int o = begin(p, 0x4F45);
        // An unknown field placed before the known ones shows that field order does not matter.
        putString(p, 9, "unknown");
        putInt(p, 1, 1);
        putString(p, 2, "https://scope");
        end(p, o);
        assertEquals("https://scope", ((Scope) read(26, p)).getScopeUri());

        Parcel wrong = Parcel.obtain();
        // An empty object whose header id is not the accepted one must be refused.
        end(wrong, begin(wrong, 0x1234));
        assertThrows(BadParcelableException.class, () -> read(26, wrong));
        Parcel badSize = Parcel.obtain();
        o = begin(badSize, 0x4F45);
        // Field 1 of a scope is an int, so declaring it 8 bytes long fails the reader's size
        // check.
        badSize.writeInt(8 << 16 | 1);
        badSize.writeLong(1L);
        end(badSize, o);
        assertThrows(BadParcelableException.class, () -> read(26, badSize));
    }

    @Test
    public void statusWithAndWithoutConnectionResult() {
        Parcel p = Parcel.obtain();
        int o = begin(p, 0x4F45);
        putInt(p, 1, 16);
        putString(p, 2, "canceled");
        int s = begin(p, 4);
        new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED).writeToParcel(p, 0);
        end(p, s);
        // An extra field 1000 must not disturb the fields read before it.
        putInt(p, 1000, 1);
        end(p, o);
        Status status = (Status) read(27, p);
        assertEquals(16, status.getStatusCode());
        assertEquals("canceled", status.getStatusMessage());
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, status.getConnectionResult().getErrorCode());

        p = Parcel.obtain();
        // A status carrying only its code leaves the message and resolution null.
        o = begin(p, 0x4F45);
        putInt(p, 1, 8);
        end(p, o);
        status = (Status) read(27, p);
        assertEquals(8, status.getStatusCode());
        assertNull(status.getStatusMessage());
        assertNull(status.getResolution());
    }

    @Test
    public void resultListOfItemsWithFieldNineDefaultingToMinusOne() {
        Parcel p = Parcel.obtain();
        int o = begin(p, 0x4F45);
        putInt(p, 1, 2);
        int s = begin(p, 2);
        // Typed-list layout, as writeTypedList produces it: the count, then for each item a
        // non-null marker 1 followed by the item's own tagged object.
        p.writeInt(2);
        for (int i = 0; i < 2; i++) {
            p.writeInt(1);
            int item = begin(p, 0x4F45);
            putInt(p, 1, 10 + i);
            putLong(p, 5, 99L);
            putString(p, 6, "module");
            // The item reader does not use field 30, so it must skip it.
            putInt(p, 30, 5);
            if (i == 1) putInt(p, 9, 42);
            end(p, item);
        }
        end(p, s);
        end(p, o);
        ResultList list = (ResultList) read(28, p);
        assertEquals(2, list.apiVersion);
        ClientItem first = (ClientItem) list.items.get(0);
        ClientItem second = (ClientItem) list.items.get(1);
        assertEquals(10, first.methodKey);
        assertEquals(99L, first.endTimeMillis);
        assertEquals("module", first.callingModuleId);
        assertNull(first.callingEntryPoint);
        assertEquals(0, first.serviceId);
        // Without field 9, latency falls back to -1, whereas the unset service id stays 0.
        assertEquals(-1, first.latencyMillis);
        assertEquals(11, second.methodKey);
        assertEquals(42, second.latencyMillis);
    }

    @Test
    public void mediaDescriptionTakesTheMediaUriOutOfExtras() {
        Uri uri = Uri.parse("content://song");
        Bundle onlyUri = new Bundle();
        // The compat reader takes the media URI out of the extras; the null-bundle flag marks
        // extras that existed only to carry it, so extras end up null.
        onlyUri.putParcelable("android.support.v4.media.description.MEDIA_URI", uri);
        onlyUri.putBoolean("android.support.v4.media.description.NULL_BUNDLE_FLAG", true);
        MediaDescriptionCompat d = readDescription(new MediaDescription.Builder().setMediaId("m").setTitle("T").setExtras(onlyUri));
        assertEquals("m", d.mediaId);
        assertEquals("T", d.title.toString());
        assertEquals(uri, d.mediaUri);
        assertNull(d.extras);
        // The platform description object is kept alongside the copied fields.
        assertTrue(d.D instanceof MediaDescription);

        // With another key present, only the URI key is removed and the rest of the bundle is
        // kept, so its size is 1.
        Bundle withKey = new Bundle();
        withKey.putParcelable("android.support.v4.media.description.MEDIA_URI", uri);
        withKey.putInt("k", 1);
        d = readDescription(new MediaDescription.Builder().setExtras(withKey));
        assertEquals(uri, d.mediaUri);
        assertEquals(1, d.extras.size());
        assertEquals(1, d.extras.getInt("k"));

        // A media URI set directly on the platform description is read as well.
        d = readDescription(new MediaDescription.Builder().setMediaUri(uri));
        assertEquals(uri, d.mediaUri);
    }

    /**
     * Type code 1 reads a parcelled platform MediaDescription into the compat form.
     */
    private static MediaDescriptionCompat readDescription(MediaDescription.Builder builder) {
        Parcel p = Parcel.obtain();
        builder.build().writeToParcel(p, 0);
        return (MediaDescriptionCompat) read(1, p);
    }
}
