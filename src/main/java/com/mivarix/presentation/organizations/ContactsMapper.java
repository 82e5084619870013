/*
 * Turns domain Contact objects into ContactMVO list items, copying name, email and photo, with one
 * item per contact in the same order; an empty input list gives an empty result.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.domain.entities.Contact;
import com.mivarix.presentation.RendererItem;

import java.util.ArrayList;
import java.util.List;

public class ContactsMapper {

  public static List<RendererItem> map(List<Contact> contacts){
    List<RendererItem> list = new ArrayList<>();
    for(Contact c : contacts){
      list.add(map(c));
    }
    return list;
  }

  private static ContactMVO map(Contact contact) {
    ContactMVO.Builder builder = new ContactMVO.Builder();

    builder.setName(contact.getName()).setEmail(contact.getEmail()).setPhoto(contact.getPhoto());
    return builder.build();
  }
}
