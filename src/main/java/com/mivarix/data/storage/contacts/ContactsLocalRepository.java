/*
 * Read-only local source that returns the stored contacts as a list.
 */
package com.mivarix.data.storage.contacts;

import com.mivarix.domain.entities.Contact;

import java.util.List;

public interface ContactsLocalRepository {

    List<Contact> getContacts();
}
