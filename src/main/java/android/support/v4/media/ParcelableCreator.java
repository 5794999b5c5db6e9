/*
 * Acts as one Parcelable.Creator for many classes, chosen by the integer type given at
 * construction. createFromParcel decodes the matching class and newArray allocates an array of
 * that same class; any type outside 0 to 28 falls to ClientItem in both. Many cases hand the
 * parcel to the target's own constructor or creator. Types 1, 3, 6, 10, 11 and 25 read their
 * values inline. Types 24 and 26 to 28, and the default, walk a tagged field format through
 * ParcelUtils: a header gives the end position, each field starts with an int whose low 16 bits
 * are its id, unknown ids are skipped and the end is checked afterwards.
 */
package android.support.v4.media;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.r0_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.v0_2;
import androidx.versionedparcelable.ParcelImpl;

import binder.BinderHolder;

import client.ClientItem;
import client.ResultList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import defaults.ParcelableDefault;

import java.util.ArrayList;

import keys.ParcelableKey;

import parcels.ParcelUtils;

import results.IntentHolder;
import results.IntentSenderHolder;

import session.ParcelableSession;

import state.ItemSavedState;
import state.PersistedState;
import state.ViewSavedState;

import com.google.android.gms.common.ConnectionResult;

import app.checks.NullChecks;

public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Fixed for the life of the creator. The same value drives both switches, so a creator always
     * builds arrays of the class it decodes.
     */
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        MediaDescriptionCompat descriptionCompat;
        int type = this.type;
        // text, intent and code are shared by several cases: text holds the string field in types
        // 24, 26 and 27, and code holds field 1 in types 24 and 27. Each call starts them at null
        // or 0, so a field missing from the parcel keeps that value.
        String text = null;
        Intent intent = null;
        int code = 0;
        switch (type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Type 1 first decodes the framework MediaDescription and builds the compat object
                // from its getters. A null result from the framework creator makes this case
                // return null.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri uri = null;
                    if (extras != null) {
                        // The class loader must be set before getParcelable, so the bundle can
                        // unmarshal the Uri stored under the MEDIA_URI key.
                        extras.setClassLoader(ParcelUtils.class.getClassLoader());
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // With no Uri in the extras, the media Uri comes from the framework
                    // description on API 23 and above, and is null below that.
                    if (uri == null) {
                        descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, Build.VERSION.SDK_INT >= 23 ? mediaDescription.getMediaUri() : null);
                    } else {
                        // Both compat keys are removed so that only the caller's own extras
                        // remain. A bundle with the flag and exactly two entries holds nothing but
                        // these two keys, so extras becomes null. For example, {MEDIA_URI,
                        // NULL_BUNDLE_FLAG} gives null, while {MEDIA_URI, "k"} leaves a bundle
                        // with only "k".
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                        descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                    }
                    descriptionCompat.D = createFromParcel;
                } else {
                    descriptionCompat = null;
                }
                return descriptionCompat;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // RatingCompat reads an int and then a float, the order in which they sit in the
                // parcel.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                // The token wraps the single parcelable read here, which is unmarshalled with a
                // null class loader.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelableKey(parcel);
            case 10:
                NullChecks.checkParameter("parcel", parcel);
                // Type 10 reads an int that becomes the holder's second argument, then an int
                // flag. A nonzero flag means an Intent follows; zero leaves intent null. Example:
                // the ints 5 then 0 give IntentHolder(null, 5).
                int readInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentHolder(intent, readInt);
            case 11:
                NullChecks.checkParameter("inParcel", parcel);
                // Type 11 reads an IntentSender, which checkNotNull requires, then an Intent and
                // two ints. Each parcelable is read with its own class's loader.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent extraIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new IntentSenderHolder(intentSender, extraIntent, firstValue, secondValue);
            case 12:
                return new r0_2(parcel);
            case 13:
                return new ParcelableSession(parcel);
            case 14:
                return new androidx.fragment.app.b_2(parcel);
            case 15:
                return new c_2(parcel);
            case 16:
                return new o0_2(parcel);
            case 17:
                return new s0_2(parcel);
            case 18:
                return new v0_2(parcel);
            case 19:
                return new PersistedState(parcel);
            case 20:
                return new ViewSavedState(parcel);
            case 21:
                return new ItemSavedState(parcel);
            case 22:
                // ParcelImpl is decoded by its own creator rather than by a constructor.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 23:
                return new ParcelableDefault(parcel);
            case 24:
                // validateHeader returns the position where this object's fields end. Each loop
                // pass reads one header and one field until the position reaches that end.
                int accountEnd = ParcelUtils.validateHeader(parcel);
                long accountField8 = 0;
                String accountField2 = null;
                String accountField3 = null;
                String accountField4 = null;
                String accountField5 = null;
                Uri accountUri = null;
                String accountField7 = null;
                ArrayList scopes = null;
                String accountField9 = null;
                String accountField12 = null;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    // The cast to char keeps the low 16 bits of the header as the field id, while
                    // ParcelUtils reads the value using the full header. Ids 1 to 12 fill the
                    // constructor arguments; any other id is skipped, so an unknown field does not
                    // stop decoding.
                    switch ((char) accountHeader) {
                        case 1:
                            code = ParcelUtils.readInt(parcel, accountHeader);
                            break;
                        case 2:
                            accountField2 = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        case 3:
                            accountField3 = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        case 4:
                            accountField4 = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        case 5:
                            accountField5 = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        case 6:
                            accountUri = (Uri) ParcelUtils.createParcelable(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            accountField7 = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        case 8:
                            accountField8 = ParcelUtils.readLong(parcel, accountHeader);
                            break;
                        case 9:
                            accountField9 = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        case 10:
                            Parcelable.Creator scopeCreator = Scope.CREATOR;
                            // For field 10, a size of 0 means no list, and scopes stays null.
                            // Otherwise the list is built with Scope's creator and the position
                            // moves to start plus size, so the next header is read at the field's
                            // end whatever the list consumed.
                            int scopesSize = ParcelUtils.readSize(parcel, accountHeader);
                            int scopesStart = parcel.dataPosition();
                            if (scopesSize == 0) {
                                scopes = null;
                                break;
                            } else {
                                scopes = parcel.createTypedArrayList(scopeCreator);
                                parcel.setDataPosition(scopesStart + scopesSize);
                                break;
                            }
                        case 11:
                            text = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        case 12:
                            accountField12 = ParcelUtils.createString(parcel, accountHeader);
                            break;
                        default:
                            ParcelUtils.skipField(parcel, accountHeader);
                            break;
                    }
                }
                // ensureAtEnd checks the position against the end from validateHeader once the
                // loop stops.
                ParcelUtils.ensureAtEnd(parcel, accountEnd);
                // Field 11's string, kept in text, is passed as the eleventh argument. Ids absent
                // from the parcel give 0, 0L or null.
                return new GoogleSignInAccount(code, accountField2, accountField3, accountField4, accountField5, accountUri, accountField7, accountField8, accountField9, scopes, text, accountField12);
            case 25:
                // Wraps the strong binder read directly from the parcel.
                return new BinderHolder(parcel.readStrongBinder());
            case 26:
                // Same tagged format: field 1 is an int and field 2 a string. The constructor
                // takes the string only; field 1 is the format version Scope keeps itself.
                int scopeEnd = ParcelUtils.validateHeader(parcel);
                int scopeCode = 0;
                while (parcel.dataPosition() < scopeEnd) {
                    int scopeHeader = parcel.readInt();
                    char scopeFieldId = (char) scopeHeader;
                    if (scopeFieldId != 1) {
                        if (scopeFieldId != 2) {
                            // Ids other than 1 and 2 are handed to skipField with their header,
                            // and the loop goes on to the next field.
                            ParcelUtils.skipField(parcel, scopeHeader);
                        } else {
                            text = ParcelUtils.createString(parcel, scopeHeader);
                        }
                    } else {
                        scopeCode = ParcelUtils.readInt(parcel, scopeHeader);
                    }
                }
                ParcelUtils.ensureAtEnd(parcel, scopeEnd);
                // With no field 2 in the parcel, Scope is built with a null string.
                return new Scope(text);
            case 27:
                // Field 1 is the code, 2 the message text, 3 a PendingIntent and 4 a
                // ConnectionResult. Absent fields stay 0 or null.
                int statusEnd = ParcelUtils.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                ConnectionResult statusResolution = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    char statusFieldId = (char) statusHeader;
                    if (statusFieldId != 1) {
                        if (statusFieldId != 2) {
                            if (statusFieldId != 3) {
                                if (statusFieldId != 4) {
                                    ParcelUtils.skipField(parcel, statusHeader);
                                } else {
                                    statusResolution = (ConnectionResult) ParcelUtils.createParcelable(parcel, statusHeader, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelUtils.createParcelable(parcel, statusHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            text = ParcelUtils.createString(parcel, statusHeader);
                        }
                    } else {
                        code = ParcelUtils.readInt(parcel, statusHeader);
                    }
                }
                ParcelUtils.ensureAtEnd(parcel, statusEnd);
                // A ConnectionResult in field 4 selects the constructor that takes it, and the
                // PendingIntent from field 3 is then not passed. Without field 4, the code, text
                // and PendingIntent are used. Example: field 1 = 8 and field 3 = pi give Status(8,
                // null, pi).
                return statusResolution != null ? new Status(statusResolution, text, code) : new Status(code, text, pendingIntent);
            case 28:
                // Type 28 reads field 1 as the code and field 2 as a list built with
                // ClientItem.CREATOR. Other ids are skipped.
                int listEnd = ParcelUtils.validateHeader(parcel);
                int listCode = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < listEnd) {
                    int listHeader = parcel.readInt();
                    char listFieldId = (char) listHeader;
                    if (listFieldId != 1) {
                        if (listFieldId != 2) {
                            ParcelUtils.skipField(parcel, listHeader);
                        } else {
                            Parcelable.Creator itemCreator = ClientItem.CREATOR;
                            // A zero size leaves items null. Otherwise the list is read and the
                            // position is set to start plus size, as for the scopes of type 24.
                            int itemsSize = ParcelUtils.readSize(parcel, listHeader);
                            int itemsStart = parcel.dataPosition();
                            if (itemsSize != 0) {
                                items = parcel.createTypedArrayList(itemCreator);
                                parcel.setDataPosition(itemsStart + itemsSize);
                            } else {
                                items = null;
                            }
                        }
                    } else {
                        listCode = ParcelUtils.readInt(parcel, listHeader);
                    }
                }
                ParcelUtils.ensureAtEnd(parcel, listEnd);
                // An absent field 2 gives ResultList(code, null); an absent field 1 gives a code
                // of 0.
                return new ResultList(listCode, items);
            default:
                // Any type not matched above, including negative values and values past 28, is
                // decoded here as a ClientItem from nine tagged fields.
                int itemEnd = ParcelUtils.validateHeader(parcel);
                int itemField1 = 0;
                int itemField2 = 0;
                int itemField3 = 0;
                long itemField4 = 0;
                long itemField5 = 0;
                String itemField6 = null;
                String itemField7 = null;
                int itemField8 = 0;
                // Field 9 defaults to -1 when absent, while the other ints and longs default to 0
                // and the strings to null.
                int itemField9 = -1;
                while (parcel.dataPosition() < itemEnd) {
                    int itemHeader = parcel.readInt();
                    switch ((char) itemHeader) {
                        case 1:
                            itemField1 = ParcelUtils.readInt(parcel, itemHeader);
                            break;
                        case 2:
                            itemField2 = ParcelUtils.readInt(parcel, itemHeader);
                            break;
                        case 3:
                            itemField3 = ParcelUtils.readInt(parcel, itemHeader);
                            break;
                        case 4:
                            itemField4 = ParcelUtils.readLong(parcel, itemHeader);
                            break;
                        case 5:
                            itemField5 = ParcelUtils.readLong(parcel, itemHeader);
                            break;
                        case 6:
                            itemField6 = ParcelUtils.createString(parcel, itemHeader);
                            break;
                        case 7:
                            itemField7 = ParcelUtils.createString(parcel, itemHeader);
                            break;
                        case 8:
                            itemField8 = ParcelUtils.readInt(parcel, itemHeader);
                            break;
                        case 9:
                            itemField9 = ParcelUtils.readInt(parcel, itemHeader);
                            break;
                        default:
                            ParcelUtils.skipField(parcel, itemHeader);
                            break;
                    }
                }
                ParcelUtils.ensureAtEnd(parcel, itemEnd);
                // Example: a parcel holding only field 1 = 3 and field 6 = "a" gives ClientItem(3,
                // 0, 0, 0, 0, "a", null, 0, -1).
                return new ClientItem(itemField1, itemField2, itemField3, itemField4, itemField5, itemField6, itemField7, itemField8, itemField9);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ParcelableKey[size];
            case 10:
                return new IntentHolder[size];
            case 11:
                return new IntentSenderHolder[size];
            case 12:
                return new r0_2[size];
            case 13:
                return new ParcelableSession[size];
            case 14:
                return new androidx.fragment.app.b_2[size];
            case 15:
                return new c_2[size];
            case 16:
                return new o0_2[size];
            case 17:
                return new s0_2[size];
            case 18:
                return new v0_2[size];
            case 19:
                return new PersistedState[size];
            case 20:
                return new ViewSavedState[size];
            case 21:
                return new ItemSavedState[size];
            case 22:
                return new ParcelImpl[size];
            case 23:
                return new ParcelableDefault[size];
            case 24:
                return new GoogleSignInAccount[size];
            case 25:
                return new BinderHolder[size];
            case 26:
                return new Scope[size];
            case 27:
                return new Status[size];
            case 28:
                return new ResultList[size];
            // Matches the default of createFromParcel, so every unlisted type gives a ClientItem
            // array.
            default:
                return new ClientItem[size];
        }
    }
}
