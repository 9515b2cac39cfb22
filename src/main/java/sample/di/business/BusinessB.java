/*
 * Prints its class name and inserts one fixed pet with id 10, price 3000 and the current time as
 * birth date through the insertPet statement, returning 0 so the caller commits it.
 */
package sample.di.business;

import java.util.Date;

import org.apache.ibatis.session.SqlSession;

import sample.di.business.domain.Pet;
import sample.di.util.Parameter;

public class BusinessB implements Business {

    @Override
    public int doExecute(Parameter parameter) {
        System.out.println(this.getClass().getSimpleName());

        SqlSession sqlSession = parameter.getSqlSession();
         
        // クエリ２
        Pet newPet = new Pet();
        newPet.setPetId(10);
        newPet.setPetName("たま");
        newPet.setOwnerName("東京太郎");
        newPet.setPrice(3000);
        newPet.setBirthDate(new Date());

        sqlSession.insert("sample.dao.PetMapper.insertPet", newPet);
        
        return 0;
    }

}
