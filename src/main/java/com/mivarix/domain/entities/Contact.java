/*
 * Describes a device contact as a name, an email and an optional photo URI. Contact has no
 * setters. Its builder copies its own fields into a new Contact on each build, so later setter
 * calls on the builder do not change contacts already built.
 */
package com.mivarix.domain.entities;

/**
 * A device contact with one email address. photo is a content URI and may be null.
 */
public class Contact {

    private String name;
    private String email;
    private String photo;

    private Contact() {
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public static class Builder {

        private String name;
        private String email;
        private String photo;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        /**
         * Any field left unset stays null in the contact.
         */
        public Contact build() {
            Contact contact = new Contact();
            contact.name = name;
            contact.email = email;
            contact.photo = photo;
            return contact;
        }
    }
}
