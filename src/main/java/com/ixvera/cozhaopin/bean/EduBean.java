/*
 * Holds one education entry as Strings with getters and setters: id, name, start and end date,
 * education and education_value as two separate strings, specialty and content.
 */
package com.ixvera.cozhaopin.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java serialization; all eight fields
 * are Strings, so each is serialized without extra code.
 */
public class EduBean implements Serializable {
    private String id;
    private String name;
    /**
     * sdate and edate are kept as raw text; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String sdate;
    private String edate;
    private String education;
    private String education_value;
    private String specialty;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation_value() {
        return education_value;
    }

    public void setEducation_value(String education_value) {
        this.education_value = education_value;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
