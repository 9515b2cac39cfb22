/*
 * Plain mutable holder for one pet record, with a getter and a setter per field and no checks, so
 * a mapper can fill or read it by property name.
 */
package sample.di.business.domain;

import java.util.Date;

/**
 * One row of the pet table.
 */
public class Pet {

    private int petId;
    private String petName;
    private String ownerName;
    private int price;
    /**
     * The Date is kept and handed back as the same object, so changing it after setting or getting
     * changes this Pet too.
     */
    private Date birthDate;

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

}
