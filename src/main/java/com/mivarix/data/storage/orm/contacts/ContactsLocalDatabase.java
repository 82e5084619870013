/*
 * Reads the device contacts provider and returns one Contact per non-empty email row, ordered by
 * display name. getContacts builds and runs the query, and processContacts turns each cursor row
 * into a Contact and closes the cursor. A contact with two email addresses therefore appears twice
 * in the result, once per address.
 */
package com.mivarix.data.storage.orm.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.mivarix.data.storage.contacts.ContactsLocalRepository;
import com.mivarix.domain.entities.Contact;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactsLocalDatabase implements ContactsLocalRepository {
	private static final String ASC = " ASC ";
	private static final String[] DEFAULT_SELECT_ARGS = null;
	private static final String EMPTY = "''";
	private static final String NOT_EQUAL = " != ";

	private Context context;

	@Inject ContactsLocalDatabase(Context context) {
		this.context = context;
	}

	@Override public List<Contact> getContacts() {
		final List<Contact> contacts = new ArrayList<>();
		final String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI, ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Email.CONTACT_ID};
		// The selection joins the email column, NOT_EQUAL and EMPTY into "<email column> != ''",
		// so rows with an empty email are skipped. It has no placeholders, so the selection args
		// are null, and sorting is by display name ascending.
		final Cursor cur = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, ContactsContract.CommonDataKinds.Email.DATA + NOT_EQUAL + EMPTY, DEFAULT_SELECT_ARGS, ContactsContract.Contacts.DISPLAY_NAME + ASC);
		// query can return null, and in that case an empty list is returned.
		if (cur != null) { processContacts(contacts, cur); }
		return contacts;
	}

	private void processContacts(List<Contact> contacts, Cursor cur) {
		final int colIndexName = cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
		final int colIndexEmail = cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
		final int colIndexPhoto = cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
		while (cur.moveToNext()) {
			final Contact.Builder contact = new Contact.Builder();
			final String name = cur.getString(colIndexName);
			final String email = cur.getString(colIndexEmail);
			final String photo = cur.getString(colIndexPhoto);
			contact.setName(name).setEmail(email).setPhoto(photo);
			contacts.add(contact.build());
		}
		// processContacts owns the cursor it receives and closes it once every row has been read.
		cur.close();
	}
}
