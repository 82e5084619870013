/*
 * Holds one contact's name, email and photo for list rendering, filled through the nested Builder,
 * and answers text filters by matching the filter against the name or the email while ignoring
 * case.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.renders.RendererItemFilterable;

import java.util.Locale;

@SuppressWarnings("PMD.MissingStaticMethodInNonInstantiatableClass")
public class ContactMVO implements RendererItem, RendererItemFilterable {

  /**
   * Every contact reports this same id, so ids never tell two contacts apart.
   */
  public static final int DEFAULT_ID = 0;

  private String name;
  private String email;
  private String photo;

  public String getName() {
    return name;
  }

  public String getEmail() {
    return email;
  }

  public String getPhoto() {
    return photo;
  }

  @Override public long getId() {
    return DEFAULT_ID;
  }

  /**
   * Expects a non-null filter. Both sides are lowercased with the default locale, so the filter
   * "ANN" matches the name "Joanna"; a null name or email just fails its own test, and the contact
   * is visible if either test passes.
   */
  @Override public boolean isVisibleWith(String filter) {
    String formatedFilter = filter.toLowerCase(Locale.getDefault());
    boolean nameFits = name != null && name.toLowerCase(Locale.getDefault()).contains(formatedFilter);
    boolean emailFits = email != null && email.toLowerCase(Locale.getDefault()).contains(formatedFilter);

    return nameFits || emailFits;
  }

  public static class Builder {
    /**
     * build returns this very instance, so one builder yields one object, and any setter called
     * after build still changes that object.
     */
    private final ContactMVO contact = new ContactMVO();

    public Builder setName(String name) {
      contact.name = name;
      return this;
    }

    public Builder setEmail(String email) {
      contact.email = email;
      return this;
    }

    public Builder setPhoto(String photo) {
      contact.photo = photo;
      return this;
    }

    public ContactMVO build() {
      return contact;
    }
  }
}
